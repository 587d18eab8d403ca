/*
 * Tests the YOUXI7477 channel through the ChannelInterface calls a game makes, under Robolectric
 * and against a login server started for each test. Every game callback appends a line to one
 * ordered events list, so each test asserts the whole sequence of what reached the game, including
 * what must not arrive. Login waits by pumping the main looper, because the server check answers
 * from another thread. The other calls are asserted at once, since their answers arrive before
 * they return.
 */
package com.belrevex.open.fastaccess.channel.impl.youxi7477;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrevex.open.fastaccess.channel.AbstractChannelInterfaceImpl;
import com.belrevex.open.fastaccess.channel.BuildPackageInfo;
import com.belrevex.open.fastaccess.channel.ExitCallback;
import com.belrevex.open.fastaccess.channel.InitCallback;
import com.belrevex.open.fastaccess.channel.LoginCallback;
import com.belrevex.open.fastaccess.channel.PayCallback;
import com.belrevex.open.fastaccess.channel.PayParams;
import com.belrevex.open.fastaccess.channel.UserLoginResponse;
import com.belrevex.open.fastaccess.server.LoginServer;
import com.obsalio.api.LoginResult;
import com.obsalio.api.SDK7477;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YOUXI7477ChannelInterfaceImplTest {

    /**
     * The exchange of 10 is what payStoresTheOrderAndPaysInYuan expects to reach the SDK
     * unchanged.
     */
    private static final String SETTINGS = "{\"appId\":\"1001\",\"appKey\":\"key\",\"tgKey\":\"tg\",\"platform\":\"android\",\"exchange\":10}";

    /** What reached the game, in order. */
    private final List<String> events = new ArrayList<>();
    private final Game game = new Game();
    private LoginServer server;
    private Activity activity;

    /** The game's callbacks. */
    private class Game implements InitCallback, LoginCallback, PayCallback, ExitCallback {
        public void onInitSuccess(String msg) { events.add("initSuccess " + msg); }
        public void onInitFail(String msg) { events.add("initFail " + msg); }
        public void onLoginSuccess(UserLoginResponse user) { events.add("loginSuccess " + user.getChannelUid() + " " + !user.getToken().isEmpty()); }
        public void onLoginFailed(String msg) { events.add("loginFailed " + msg); }
        public void onLogout() { events.add("logout"); }
        public void onSuccess(String msg) { events.add("paySuccess " + msg); }
        public void onFail(String msg) { events.add("payFail " + msg); }
        public void onExitSuccess(String msg) { events.add("exit " + msg); }
    }

    @Before
    public void setUp() throws Exception {
        // A new server for each test, stopped in tearDown, so a test that stops it early affects
        // no other test.
        server = new LoginServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Registers the init and login callbacks only; pay and exit get the game with each call.
     */
    private YOUXI7477ChannelInterfaceImpl channel(String settings, String loginServerUrl) {
        YOUXI7477ChannelInterfaceImpl channel = new YOUXI7477ChannelInterfaceImpl(new BuildPackageInfo(settings, loginServerUrl));
        channel.setInitCallback(game);
        channel.setLoginCallback(game);
        return channel;
    }

    /** Logs in with the SDK's answer, then waits for the answer of the server check to reach the game. */
    private void login(YOUXI7477ChannelInterfaceImpl channel, int code, LoginResult result) throws InterruptedException {
        SDK7477.getInstance().setLoginAnswer(code, result);
        channel.login(activity, null);
        // Polls until the first event arrives, for up to 500 rounds of 10 ms. It relies on events
        // being empty on entry; otherwise the loop exits at once.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void initReportsSuccessAndFailsWithoutAppId() {
        YOUXI7477ChannelInterfaceImpl channel = channel(SETTINGS, server.getUrl());
        channel.applicationInit(activity.getApplication());
        channel.onCreate(activity);
        // Without appId, onCreate alone is expected to report initFail. The full settings give a
        // single initSuccess from applicationInit plus onCreate.
        channel(SETTINGS.replace("\"appId\":\"1001\",", ""), server.getUrl()).onCreate(activity);
        assertEquals(Arrays.asList("initSuccess success", "initFail fail"), events);
    }

    @Test
    public void loginPassesTheServersUserToTheGame() throws Exception {
        login(channel(SETTINGS, server.getUrl()), 2000, new LoginResult("ok", "session-1", "uid-7", "nick"));
        assertEquals(Arrays.asList("loginSuccess uid-7 true"), events);
    }

    @Test
    public void failedCancelledAndUnknownLoginAnswersFail() throws Exception {
        YOUXI7477ChannelInterfaceImpl channel = channel(SETTINGS, server.getUrl());
        SDK7477.getInstance().setLoginAnswer(2001, new LoginResult("wrong password", null, null, null));
        // No waiting is needed, since these failures arrive before any server call. A repeated
        // login with the same 2001 answer is expected to fail as cancel. The unknown code 2005 and
        // a 2000 answer with no result both give the generic message.
        channel.login(activity, null);
        channel.login(activity, null);
        SDK7477.getInstance().setLoginAnswer(2005, new LoginResult("?", null, null, null));
        channel.login(activity, null);
        SDK7477.getInstance().setLoginAnswer(2000, null);
        channel.login(activity, null);
        assertEquals(Arrays.asList("loginFailed wrong password", "loginFailed cancel", "loginFailed login fail",
                "loginFailed login fail"), events);
    }

    @Test
    public void serverRejectionAndNetworkFailureReachOnLoginFailed() throws Exception {
        // The empty session id passes the SDK, but the server answers with a non-zero code, and
        // its msg reaches onLoginFailed.
        login(channel(SETTINGS, server.getUrl()), 2000, new LoginResult("ok", "", "uid-7", "nick"));
        assertEquals(Arrays.asList("loginFailed session id is empty"), events);

        events.clear();
        String closedUrl = server.getUrl();
        server.stop();
        // With the server stopped, the post fails. The exception's text varies, so the test only
        // checks that some message other than null came.
        login(channel(SETTINGS, closedUrl), 2000, new LoginResult("ok", "session-1", "uid-7", "nick"));
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("loginFailed ") && !events.get(0).equals("loginFailed null"));
    }

    @Test
    public void logoutReachesOnLogoutAndAFailedOneOnLoginFailed() throws Exception {
        YOUXI7477ChannelInterfaceImpl channel = channel(SETTINGS, server.getUrl());
        login(channel, 2000, new LoginResult("ok", "session-1", "uid-7", "nick"));
        // A second logout, after the first has cleared the session, is expected to fail as not
        // logged in.
        channel.logout(activity, null);
        channel.logout(activity, null);
        assertEquals(Arrays.asList("loginSuccess uid-7 true", "logout", "loginFailed not logged in"), events);
    }

    @Test
    public void exitReachesTheGame() {
        channel(SETTINGS, server.getUrl()).exit(activity, null, game);
        assertEquals(Arrays.asList("exit exit"), events);
    }

    @Test
    public void payBelowOneYuanShowsAToastAndFails() {
        // 99 fen is under one yuan (100 fen), so the same text is shown as a toast and passed to
        // onFail.
        channel(SETTINGS, server.getUrl()).pay(activity, new PayParams(99, "gems"), game);
        assertEquals("充值金额至少1元", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("payFail 充值金额至少1元"), events);
    }

    @Test
    public void payStoresTheOrderAndPaysInYuan() {
        YOUXI7477ChannelInterfaceImpl channel = channel(SETTINGS, server.getUrl());
        SDK7477 sdk = SDK7477.getInstance();
        // setPaid sets the SDK's pay answer. With the unpaid answer, the order is still expected
        // to be stored.
        sdk.setPaid(false);
        channel.pay(activity, new PayParams(650, "gems"), game);

        String orderId = sdk.getPaymentOrderId();
        // Order ids are the youxi7477 prefix followed by 32 lower-case hex digits.
        assertTrue(orderId, orderId.matches("youxi7477[0-9a-f]{32}"));
        JSONObject order = JSON.parseObject(activity.getSharedPreferences(AbstractChannelInterfaceImpl.ORDER_PREFS, 0).getString(orderId, null));
        assertEquals(650, order.getIntValue("amount"));
        assertEquals("gems", order.getString("itemName"));
        // 650 fen goes to the SDK as 6 yuan; the half yuan is dropped.
        assertEquals(6, sdk.getPaymentAmount());
        assertEquals(Integer.valueOf(10), sdk.getPaymentExchange());

        sdk.setPaid(true);
        channel.pay(activity, new PayParams(650, "gems"), game);
        // Puts the flag back so the SDK answers unpaid again after this call.
        sdk.setPaid(false);
        assertEquals(Arrays.asList("payFail not paid", "paySuccess success"), events);
    }

    @Test
    public void roleNameAndLevelReachTheSdk() {
        YOUXI7477ChannelInterfaceImpl channel = channel(SETTINGS, server.getUrl());
        Map<String, String> role = new HashMap<>();
        role.put("ROLE_NAME", "hero");
        role.put("ROLE_LEVEL", "12");
        channel.setUserExtData(activity, role);
        assertEquals("hero", SDK7477.getInstance().getRoleName());
        assertEquals(12, SDK7477.getInstance().getLevel());

        // Without role keys, the SDK is expected to get the placeholder name and level 0.
        channel.setUserExtData(activity, new HashMap<String, String>());
        assertEquals("无", SDK7477.getInstance().getRoleName());
        assertEquals(0, SDK7477.getInstance().getLevel());
    }

    @Test
    public void lifecycleIsForwardedOnAnActivity() {
        YOUXI7477ChannelInterfaceImpl channel = channel(SETTINGS, server.getUrl());
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onConfigurationChanged(activity, new Configuration());
        channel.onDestroy(activity);
        // None of the lifecycle calls is expected to answer the game.
        assertTrue(events.isEmpty());
    }
}
