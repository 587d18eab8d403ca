/*
 * Bridges the channel interface to the 7477 SDK singleton, covering lifecycle, login, logout,
 * payment, exit and role data. The constructor parses the channel settings once, and init and
 * payment read them later. onCreate starts SDK initialisation and reports the result through
 * initCallback when one is set. Login runs in stages: the SDK login callback, then server
 * validation through validateSid, then loginCallback2. The logout listener is registered only
 * after an SDK login succeeds. pay checks the amount and makes an order id, and saveCallbackInfo
 * sends the SDK payment request whose result goes to the inherited payCallback.
 */
package com.belrevex.open.fastaccess.channel.impl.youxi7477;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belrevex.open.fastaccess.channel.AbstractChannelInterfaceImpl;
import com.belrevex.open.fastaccess.channel.BuildPackageInfo;
import com.belrevex.open.fastaccess.channel.ChannelInterface;
import com.belrevex.open.fastaccess.channel.ExitCallback;
import com.belrevex.open.fastaccess.channel.PayCallback;
import com.belrevex.open.fastaccess.channel.PayParams;
import com.belrevex.open.fastaccess.channel.UserLoginResponse;
import com.belrevex.open.fastaccess.channel.callback.ILoginResponse;
import com.belrevex.open.fastaccess.channel.util.Strings;
import com.obsalio.api.CallbackListener;
import com.obsalio.api.InitListener;
import com.obsalio.api.LoginResult;
import com.obsalio.api.LogoutListener;
import com.obsalio.api.PayResult;
import com.obsalio.api.SDK7477;

import java.util.Map;
import java.util.UUID;

public class YOUXI7477ChannelInterfaceImpl extends AbstractChannelInterfaceImpl implements ChannelInterface {

    private YOUXI7477ChannelInfo channelInfo;

    public YOUXI7477ChannelInterfaceImpl(BuildPackageInfo channelDiff) {
        super(channelDiff);
        // JSON keys map onto the YOUXI7477ChannelInfo setters. A key missing from the JSON leaves
        // its field null, and that null reaches the SDK calls unchanged.
        channelInfo = JSON.parseObject(channelDiff.getChannelInfo().getExtendInfo(), YOUXI7477ChannelInfo.class);
        Log.i("fastaccess", "channelInfo :" + JSON.toJSONString(channelInfo));
    }

    @Override
    public void applicationInit(Context application) {
        super.applicationInit(application);
        Log.i("fastaccess", "SDK版本名：1.8.13");
    }

    @Override
    public void onCreate(Context activity) {
        super.onCreate(activity);
        // Runs on every onCreate, so a recreated activity calls SDK init again with the same
        // settings.
        initSDK7477(activity);
    }

    /**
     * 应用启动即执行初始化,初始化结果从InitListener中获取
     */
    private void initSDK7477(Context activity) {

        SDK7477.getInstance().init(activity, channelInfo.getAppId(), channelInfo.getAppKey(), channelInfo.getTgKey(),channelInfo.getPlatform(), new InitListener() {
            @Override
            public void onInitComplete() {
                // initCallback is inherited and may be unset; in that case the result is only
                // logged.
                if (initCallback != null) {
                    initCallback.onInitSuccess("success");
                }
                Log.i("fastaccess", "onInitComplete");
            }

            @Override
            public void onInitError() {
                if (initCallback != null) {
                    initCallback.onInitFail("fail");
                }
                Log.i("fastaccess", "onInitError");
            }
        });



    }

    /*
       *  设置注销的回调
       */
    private void setLogoutListenner() {
        // Set again on each successful login. A logout success becomes onLogout, and a logout
        // error is reported to the caller as a login failure.
        SDK7477.getInstance().setLogoutListener(new LogoutListener() {
            @Override
            public void onLogoutSuccess() {
                loginCallback2.onLogout();
            }

            @Override
            public void onLogoutError(String msg) {
                Log.i("fastaccess", "onLogoutError " + msg);

                loginCallback2.onLoginFailed(msg);
            }
        });
    }
    @Override
    public void login(final Context activity, Object obj) {
        super.login(activity, obj);
        SDK7477.getInstance().login(activity, new CallbackListener<LoginResult>() {
            @Override
            public void callback(int requestCode, LoginResult data) {
                // Codes 2001 and 2002 also need a non-null result. Any other code, or a null
                // result even with 2000, ends in the generic "login fail".
                Log.i("fastaccess", "login callback " + data);
//                2000 登录成功  2001 登录失败 2002 登录取消
                if (requestCode == 2000 && data != null) {
                    // loginCallback2 hears of success only when validation answers, not at this
                    // point.
                    validate(activity, data);//登陆验证
                    setLogoutListenner();//设置注销回调
                    SDK7477.getInstance().showBulletin(activity);//显示公告列表
                }
                else if (requestCode == 2001 && data != null) {
                    loginCallback2.onLoginFailed(data.getMsg());
                }
                else if (requestCode == 2002 && data != null) {
                    loginCallback2.onLoginFailed("cancel");
                }
                else {
                    loginCallback2.onLoginFailed("login fail");
                }
            }

        });
    }




    @Override
    public void exit(final Context activity, Object obj, final ExitCallback exitCallback) {
        // Only code 2000 calls onExitSuccess. Any other code is just logged and exitCallback is
        // never called, so the caller gets no answer.
        SDK7477.getInstance().exitApp(activity, new CallbackListener<String>() {
            @Override
            public void callback(int requestCode, String msg) {
                Log.i("fastaccess", "exitApp callback status=" + requestCode + "  and msg=" + msg);
                // 退出成功
                if (requestCode == 2000) {
                    exitCallback.onExitSuccess("exit");
                }
                else {
                    Log.i("fastaccess", "exitApp callback " + msg);
                }
            }
        });
    }

    @Override
    public void logout(Context activity, Object obj) {
        super.logout(activity, obj);
        // Base logout runs first, then the SDK logout. Its outcome comes back through the listener
        // set after login.
        SDK7477.getInstance().logout(activity);
    }


    /**
     * 登录验证
     */
    private void validate(final Context activity, LoginResult loginResult) {

        // The token, uid and nickname go into inherited fields before validateSid runs. Its
        // success or failure is passed straight on to loginCallback2.
        sessionId = loginResult.getToken();
        channelUid = loginResult.getUid();
        nickName = loginResult.getNickName();

        validateSid(activity, new ILoginResponse() {
            @Override
            public void success(UserLoginResponse userLoginResponse) {
                loginCallback2.onLoginSuccess(userLoginResponse);
            }

            @Override
            public void fail(String s) {

                loginCallback2.onLoginFailed(s);
            }
        });

    }

    @Override
    public void pay(Context activity, PayParams payParams, PayCallback payCallback) {
        super.pay(activity, payParams, payCallback);
        // Amount is in fen. Below 100 (1 yuan), for example 99, a toast is shown and the payment
        // fails.
        if (payParams.getAmount() < 100) {
            Toast.makeText(activity, "充值金额至少1元", Toast.LENGTH_SHORT).show();
            payCallback.onFail("充值金额至少1元");
        } else {
            // UUID text is 36 characters with four dashes. Removing them leaves 32 hex characters,
            // so every order id is 41 characters starting with "youxi7477".
            String orderId = "youxi7477" + UUID.randomUUID().toString().replace("-", "");
            // The actual SDK payment request is sent from the saveCallbackInfo override below.
            saveCallbackInfo(activity, orderId, payParams);
        }
    }

    @Override
    public void saveCallbackInfo(Context activity, String orderId, PayParams payParams) {
        // The amount goes to the SDK with integer division, so 100 gives 1, 150 gives 1 and 250
        // gives 2. The order id is passed in two argument positions, and the exchange value comes
        // from the channel settings.
        super.saveCallbackInfo(activity, orderId, payParams);
        //sdk 主要是人民币单位是分 这里是元
        SDK7477.getInstance().payment(activity, payParams.getAmount()/100, payParams.getItemName(),orderId, channelInfo.getExchange(),orderId,"1", new CallbackListener<PayResult>() {
            //pay result call back
            @Override
            public void callback(int code, PayResult msgInfo) {
                Log.i("fastaccess", "payment callback " + msgInfo);
                // payCallback here is the inherited field, not a parameter of this method. Code
                // 2000 is success; otherwise the SDK message is used when a result exists, else a
                // fixed text.
                if (code == 2000) {
                    payCallback.onSuccess("success");
                } else if (msgInfo != null) {
                    payCallback.onFail(msgInfo.getMsg());
                } else {
                    payCallback.onFail("pay fail");
                }
            }
        });
    }

    @Override
    protected void setUserExtData0(Context context, Map<String, String> extData) {
        super.setUserExtData0(context, extData);
        // Missing or empty ROLE_NAME and ROLE_LEVEL fall back to "无" and "0". For example, an
        // empty map reports role "无" at level 0.
        String roleName = "无";
        if (!Strings.isNullOrEmpty(extData.get("ROLE_NAME"))) {
            roleName = extData.get("ROLE_NAME");
        }
        String levelStr = "0";
        if (!Strings.isNullOrEmpty(extData.get("ROLE_LEVEL"))) {
            levelStr = extData.get("ROLE_LEVEL");
        }
        // A non-numeric level such as "12a" throws NumberFormatException here, so playerInfo is
        // not called.
        int level = Integer.parseInt(levelStr);

        SDK7477.getInstance().playerInfo(context, roleName, level);

    }

    @Override
    public void onResume(Context activity) {
        super.onResume(activity);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        // The same holds in onPause and onDestroy.
        SDK7477.getInstance().resume((Activity) activity);
    }

    @Override
    public void onPause(Context activity) {
        super.onPause(activity);
        SDK7477.getInstance().pause((Activity) activity);
    }

    @Override
    public void onDestroy(Context activity) {
        super.onDestroy(activity);
        SDK7477.getInstance().destroy((Activity) activity);
    }

    @Override
    public void onConfigurationChanged(Context mainActivity, Configuration newConfig) {
        super.onConfigurationChanged(mainActivity, newConfig);
    }



}
