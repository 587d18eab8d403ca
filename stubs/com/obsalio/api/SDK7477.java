// Stand-in for the channel SDK (a sign-in and billing service that is not rebuilt here).
// It answers at once, in the calling thread, with what a person would do on its screens: the login
// answer and the payment's outcome are set beforehand by a test or the start. Payments are unpaid
// unless a test's own call sets them paid.
package com.obsalio.api;

import android.app.Activity;
import android.content.Context;

public class SDK7477 {

    private static final SDK7477 INSTANCE = new SDK7477();

    private LogoutListener logoutListener;
    private boolean loggedIn;
    private int loginCode = 2002;
    private LoginResult loginResult = new LoginResult("login screen closed", null, null, null);
    private boolean paid;
    private int paymentAmount;
    private String paymentOrderId;
    private Integer paymentExchange;
    private String roleName;
    private int level;

    public static SDK7477 getInstance() {
        return INSTANCE;
    }

    /**
     * What the next login answers, as a person signing in would. Used once; after it, a login
     * answers 2002, as when the login screen is closed.
     */
    public void setLoginAnswer(int code, LoginResult result) {
        loginCode = code;
        loginResult = result;
    }

    /**
     * Whether payments are paid from now on. For a test's own call only.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void init(Context context, String appId, String appKey, String tgKey, String platform, InitListener listener) {
        if (appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty()) {
            listener.onInitComplete();
        } else {
            listener.onInitError();
        }
    }

    public void login(Context context, CallbackListener<LoginResult> listener) {
        int code = loginCode;
        LoginResult result = loginResult;
        setLoginAnswer(2002, new LoginResult("login screen closed", null, null, null));
        loggedIn = code == 2000;
        listener.callback(code, result);
    }

    public void setLogoutListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public void logout(Context context) {
        if (logoutListener == null) {
            return;
        }
        if (loggedIn) {
            loggedIn = false;
            logoutListener.onLogoutSuccess();
        } else {
            logoutListener.onLogoutError("not logged in");
        }
    }

    public void showBulletin(Context context) {
    }

    public void exitApp(Context context, CallbackListener<String> listener) {
        listener.callback(2000, "exit");
    }

    public void payment(Context context, int amount, String itemName, String orderId, Integer exchange,
                        String extra, String type, CallbackListener<PayResult> listener) {
        paymentAmount = amount;
        paymentOrderId = orderId;
        paymentExchange = exchange;
        if (paid) {
            listener.callback(2000, new PayResult("paid"));
        } else {
            listener.callback(2001, new PayResult("not paid"));
        }
    }

    public void playerInfo(Context context, String roleName, int level) {
        this.roleName = roleName;
        this.level = level;
    }

    public void resume(Activity activity) {
    }

    public void pause(Activity activity) {
    }

    public void destroy(Activity activity) {
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public Integer getPaymentExchange() {
        return paymentExchange;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getLevel() {
        return level;
    }
}
