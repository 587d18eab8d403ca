package com.obsalio.app;

import android.support.v4.app.FragmentActivity;

import com.obsalio.app.fmt.BaseFragment;

/**
 * Base of the SDK's activities: the screen shown, and what the starting Intent asked for.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * The screen shown in the container, or null when none is.
     */
    protected BaseFragment currentFragment;
    /**
     * Whether a touch outside the window finishes the activity.
     */
    protected boolean cancelable;
    /**
     * The KEY_POSITION code of the screen asked for.
     */
    protected int fragmentPosition;
}
