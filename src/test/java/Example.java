/*
 * Drives a channel the way a game would, under Robolectric. It starts a login server, builds the
 * channel with fixed settings and that server's address, and registers callbacks that print. It
 * then runs init, login, role data, payment, exit, logout and lifecycle calls in order, and
 * finally opens the SDK's user centre screen. Login is the only asynchronous step, so the run
 * pumps the main looper until a login callback has fired. The printed lines show what reached the
 * game.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrevex.open.fastaccess.channel.BuildPackageInfo;
import com.belrevex.open.fastaccess.channel.ExitCallback;
import com.belrevex.open.fastaccess.channel.InitCallback;
import com.belrevex.open.fastaccess.channel.LoginCallback;
import com.belrevex.open.fastaccess.channel.PayCallback;
import com.belrevex.open.fastaccess.channel.PayParams;
import com.belrevex.open.fastaccess.channel.UserLoginResponse;
import com.belrevex.open.fastaccess.channel.impl.youxi7477.YOUXI7477ChannelInterfaceImpl;
import com.belrevex.open.fastaccess.server.LoginServer;
import com.obsalio.api.LoginResult;
import com.obsalio.api.SDK7477;
import com.obsalio.app.SDKActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does a game's part with the channel, Robolectric standing in for Android, and prints
 * what comes back. Run it with mvn -q test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Set by either login callback; it ends the wait loop after login.
     */
    private boolean loginAnswered;

    @Test
    public void run() throws Exception {
        // Listens on a free loopback port; its URL goes into BuildPackageInfo so that validateSid
        // posts to it.
        LoginServer server = new LoginServer();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YOUXI7477ChannelInterfaceImpl channel = new YOUXI7477ChannelInterfaceImpl(new BuildPackageInfo(
                "{\"appId\":\"1001\",\"appKey\":\"key\",\"tgKey\":\"tg\",\"platform\":\"android\"}", server.getUrl()));
        channel.setInitCallback(new InitCallback() {
            public void onInitSuccess(String msg) { System.out.println("init: success " + msg); }
            public void onInitFail(String msg) { System.out.println("init: fail " + msg); }
        });
        channel.setLoginCallback(new LoginCallback() {
            public void onLoginSuccess(UserLoginResponse user) {
                System.out.println("login: success, channel uid " + user.getChannelUid() + ", token " + user.getToken());
                loginAnswered = true;
            }
            public void onLoginFailed(String msg) {
                System.out.println("login: failed " + msg);
                loginAnswered = true;
            }
            public void onLogout() { System.out.println("logout"); }
        });

        channel.applicationInit(activity.getApplication());
        channel.onCreate(activity);

        // Sets the SDK's login answer before login is called; the tests treat code 2000 with a
        // session id as a successful SDK login.
        SDK7477.getInstance().setLoginAnswer(2000, new LoginResult("ok", "session-1", "player-42", "Player"));
        channel.login(activity, null);
        // The server check answers on the main thread.
        for (int i = 0; i < 500 && !loginAnswered; i++) {
            // Waits at most 500 rounds of 10 ms, five seconds in all. Idling the paused main
            // looper runs the callback that validateSid posted from its thread.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Map<String, String> role = new HashMap<>();
        role.put("ROLE_NAME", "Hero");
        role.put("ROLE_LEVEL", "12");
        channel.setUserExtData(activity, role);
        System.out.println("role to the SDK: " + SDK7477.getInstance().getRoleName() + ", level " + SDK7477.getInstance().getLevel());

        // 650 fen, which the tests expect to reach the SDK as 6 yuan.
        channel.pay(activity, new PayParams(650, "60 gems"), new PayCallback() {
            public void onSuccess(String msg) { System.out.println("pay: success " + msg); }
            public void onFail(String msg) { System.out.println("pay: fail " + msg); }
        });
        System.out.println("order " + SDK7477.getInstance().getPaymentOrderId() + ", " + SDK7477.getInstance().getPaymentAmount() + " yuan to the SDK");

        channel.exit(activity, null, new ExitCallback() {
            public void onExitSuccess(String msg) { System.out.println("exit: " + msg); }
        });
        channel.logout(activity, null);
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onDestroy(activity);
        // Stopped after the channel calls, since nothing later talks to it.
        server.stop();

        // KEY_POSITION picks which screen SDKActivity shows; the tag looked up below is the one
        // expected for USERCENTER.
        Intent intent = new Intent(activity, SDKActivity.class).putExtra("KEY_POSITION", SDKActivity.USERCENTER);
        SDKActivity sdkActivity = Robolectric.buildActivity(SDKActivity.class, intent).setup().get();
        System.out.println("SDK screen shown: " + sdkActivity.getSupportFragmentManager().findFragmentByTag("UserCenterFragment"));
    }
}
