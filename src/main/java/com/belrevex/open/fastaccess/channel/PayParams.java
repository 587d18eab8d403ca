/*
 * Immutable payment request whose getters also shape the order JSON that saveCallbackInfo stores.
 */
package com.belrevex.open.fastaccess.channel;

/**
 * One payment: the amount in fen and the item bought.
 */
public class PayParams {

    /**
     * Whole fen, so 650 is 6.50 yuan.
     */
    private final int amount;
    private final String itemName;

    public PayParams(int amount, String itemName) {
        this.amount = amount;
        this.itemName = itemName;
    }

    public int getAmount() {
        return amount;
    }

    public String getItemName() {
        return itemName;
    }
}
