/*
 * The calls a game makes on a channel: callbacks first, then application and activity lifecycle,
 * login and logout, payment, exit and role data. Init and login results come back through the
 * callbacks set beforehand.
 */
package com.belrevex.open.fastaccess.channel;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Map;

/**
 * What a game calls on a channel.
 */
public interface ChannelInterface {

    void setInitCallback(InitCallback initCallback);

    void setLoginCallback(LoginCallback loginCallback);

    void applicationInit(Context application);

    void onCreate(Context activity);

    void login(Context activity, Object obj);

    void logout(Context activity, Object obj);

    /**
     * Exit and pay take their callback with each call instead of through a setter.
     */
    void exit(Context activity, Object obj, ExitCallback exitCallback);

    void pay(Context activity, PayParams payParams, PayCallback payCallback);

    /**
     * Hands the role's data (keys such as ROLE_NAME and ROLE_LEVEL) to the channel.
     */
    void setUserExtData(Context context, Map<String, String> extData);

    void onResume(Context activity);

    void onPause(Context activity);

    void onDestroy(Context activity);

    void onConfigurationChanged(Context mainActivity, Configuration newConfig);
}
