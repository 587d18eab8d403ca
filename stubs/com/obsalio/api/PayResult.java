// Stand-in for the channel SDK (a sign-in and billing service that is not rebuilt here).
package com.obsalio.api;

public class PayResult {

    private final String msg;

    public PayResult(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "PayResult{msg=" + msg + "}";
    }
}
