/*
 * Carries the channel's message back to the game when exit goes through.
 */
package com.belrevex.open.fastaccess.channel;

/**
 * The game's answer to a confirmed exit.
 */
public interface ExitCallback {

    void onExitSuccess(String msg);
}
