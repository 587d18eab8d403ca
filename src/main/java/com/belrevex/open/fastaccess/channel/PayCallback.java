/*
 * Carries a payment's success or failure message back to the game.
 */
package com.belrevex.open.fastaccess.channel;

/**
 * The game's answer to a payment.
 */
public interface PayCallback {

    void onSuccess(String msg);

    void onFail(String msg);
}
