/*
 * Keeps what every channel shares: the game's callbacks, the session fields a channel fills after
 * its own login, a store of orders as JSON in SharedPreferences, and the server check of that
 * session. validateSid builds a form from the session fields, posts it on a new thread through
 * post, and answers an ILoginResponse on the main thread. The hooks have empty bodies for a
 * channel to override. pay's callback and setUserExtData's delegation only take effect when
 * overrides call super or override setUserExtData0.
 */
package com.belrevex.open.fastaccess.channel;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrevex.open.fastaccess.channel.callback.ILoginResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The part that every channel shares: the game's callbacks, the session that the channel's login
 * gives, the server check of that session and the store of orders. The hooks do nothing here; a
 * channel overrides them and calls them through super.
 */
public abstract class AbstractChannelInterfaceImpl implements ChannelInterface {

    /**
     * The SharedPreferences that hold each order under its id, as JSON with amount and item name.
     */
    public static final String ORDER_PREFS = "fastaccess_orders";

    protected final BuildPackageInfo buildPackageInfo;
    protected InitCallback initCallback;
    /**
     * Set by setLoginCallback and never called in this class; a channel answers the game's login
     * through it.
     */
    protected LoginCallback loginCallback2;
    protected PayCallback payCallback;
    /**
     * validateSid reads these when it is called, so a channel must set them first; null ones are
     * sent as empty values.
     */
    protected String sessionId;
    protected String channelUid;
    protected String nickName;

    public AbstractChannelInterfaceImpl(BuildPackageInfo buildPackageInfo) {
        this.buildPackageInfo = buildPackageInfo;
    }

    @Override
    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback2 = loginCallback;
    }

    @Override
    public void applicationInit(Context application) {
    }

    @Override
    public void onCreate(Context activity) {
    }

    @Override
    public void login(Context activity, Object obj) {
    }

    @Override
    public void logout(Context activity, Object obj) {
    }

    @Override
    public void pay(Context activity, PayParams payParams, PayCallback payCallback) {
        // An override that skips super.pay leaves payCallback null, or still holding an earlier
        // call's callback.
        this.payCallback = payCallback;
    }

    /**
     * Stores the order under its id before the channel's payment starts.
     */
    public void saveCallbackInfo(Context activity, String orderId, PayParams payParams) {
        // fastjson writes PayParams through its getters, which gives the keys amount and itemName.
        // A repeated order id replaces the earlier order. apply writes to disk later, though the
        // new value can be read at once.
        activity.getSharedPreferences(ORDER_PREFS, Context.MODE_PRIVATE).edit()
                .putString(orderId, JSON.toJSONString(payParams)).apply();
    }

    @Override
    public void setUserExtData(Context context, Map<String, String> extData) {
        setUserExtData0(context, extData);
    }

    protected void setUserExtData0(Context context, Map<String, String> extData) {
    }

    @Override
    public void onResume(Context activity) {
    }

    @Override
    public void onPause(Context activity) {
    }

    @Override
    public void onDestroy(Context activity) {
    }

    @Override
    public void onConfigurationChanged(Context mainActivity, Configuration newConfig) {
    }

    /**
     * Sends sessionId, channelUid and nickName to the login server off the main thread, and
     * answers on the main thread: the user that the server gives, or the server's or the error's
     * message.
     */
    protected void validateSid(Context activity, final ILoginResponse response) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Built on the calling thread, so later changes to the fields don't reach this request.
        // Encoding keeps values from breaking the form: a b&c is sent as a+b%26c.
        final String body = "sessionId=" + encode(sessionId) + "&channelUid=" + encode(channelUid)
                + "&nickName=" + encode(nickName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A connection error, an error status that makes getInputStream throw, or text
                    // that fastjson cannot parse all end up in the catch.
                    final JSONObject answer = JSON.parseObject(post(body));
                    Log.i("fastaccess", "validateSid answer " + answer);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Code 0 accepts the session and binds data to UserLoginResponse; any
                            // other code passes msg to fail.
                            if (answer.getIntValue("code") == 0) {
                                response.success(answer.getObject("data", UserLoginResponse.class));
                            } else {
                                response.fail(answer.getString("msg"));
                            }
                        }
                    });
                } catch (final Exception e) {
                    Log.i("fastaccess", "validateSid error " + e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            response.fail(e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Posts body as UTF-8 form data to the login server URL and reads the whole reply in 1 KB
     * chunks. The finally releases the connection whether the exchange succeeds or throws.
     */
    private String post(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(buildPackageInfo.getLoginServerUrl()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            // UTF-8 is always supported, so the wrapped exception is not expected.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
