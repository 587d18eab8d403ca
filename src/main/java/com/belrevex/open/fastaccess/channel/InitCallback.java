/*
 * Carries the channel's init result to the game, with a message in either case.
 */
package com.belrevex.open.fastaccess.channel;

/**
 * The game's answer to the channel's init.
 */
public interface InitCallback {

    void onInitSuccess(String msg);

    void onInitFail(String msg);
}
