/*
 * Tests SDKActivity under Robolectric. The KEY_POSITION extra picks the fragment placed in the
 * container, and the other extras reach the fragment and the window orientation. Back finishes
 * only when a screen allows it, and recreation keeps a single screen. launch builds the Intent and
 * runs the activity through setup.
 */
package com.obsalio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.obsalio.api.R;
import com.obsalio.app.fmt.PayFragment;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SDKActivityTest {

    private static ActivityController<SDKActivity> launch(int position) {
        // Every launch asks for landscape and passes an order id, so the tests can check that both
        // reached their targets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SDKActivity.class)
                .putExtra("KEY_POSITION", position)
                .putExtra("KEY_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .putExtra("orderId", "order-1");
        return Robolectric.buildActivity(SDKActivity.class, intent).setup();
    }

    private static void pressBack(SDKActivity activity) {
        // Sends key down, then key up, the pair that a real key press delivers.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void positionShowsItsScreenWithTheExtras() {
        SDKActivity activity = launch(SDKActivity.PAY).get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("PayFragment");
        assertTrue(shown instanceof PayFragment);
        assertEquals(shown, activity.getSupportFragmentManager().findFragmentById(R.id.sdk7477_fl_container));
        assertEquals("order-1", shown.getArguments().getString("orderId"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void positionWithoutCaseShowsNothingAndConsumesBack() {
        // Position 1 matches no screen, so the container stays empty and back is expected not to
        // finish the activity.
        SDKActivity activity = launch(1).get();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.sdk7477_fl_container));
        pressBack(activity);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backFinishesWhenTheScreenAllowsIt() {
        SDKActivity activity = launch(SDKActivity.INIT).get();

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedActivityShowsOneScreen() {
        // recreate destroys and rebuilds the activity, where the restored fragment and a newly
        // added one could both appear.
        SDKActivity activity = launch(SDKActivity.PAY).recreate().get();

        StringWriter dump = new StringWriter();
        activity.getSupportFragmentManager().dump("", null, new PrintWriter(dump), null);
        // The dump numbers added fragments as #0, #1 and so on, so the absence of #1 shows there
        // is exactly one.
        String added = dump.toString().split("Added Fragments:")[1];
        assertTrue(added.contains("#0: PayFragment{"));
        assertFalse(added.contains("#1:"));
    }
}
