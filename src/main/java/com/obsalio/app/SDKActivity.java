/*
 * Shows one SDK screen per launch, chosen by the KEY_POSITION intent extra. onCreate applies the
 * optional theme and orientation extras, inflates the container layout, and stores the position
 * and cancel flag in inherited fields. It then adds the matching fragment, with all the intent
 * extras as its arguments. The chosen fragment is kept in currentFragment, which later decides
 * whether the back key is passed on and receives activity results. Each fragment is added under
 * its own tag, so when the activity is recreated, a restored fragment with that tag is removed and
 * a fresh one added.
 */
package com.obsalio.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obsalio.api.R;
import com.obsalio.app.fmt.ActiveFragment;
import com.obsalio.app.fmt.BaseFragment;
import com.obsalio.app.fmt.BindPhoneFragment;
import com.obsalio.app.fmt.ChangePwdFragment;
import com.obsalio.app.fmt.DownloadFragment;
import com.obsalio.app.fmt.ExitFragment;
import com.obsalio.app.fmt.FollowusFragment;
import com.obsalio.app.fmt.ForgotPwdFragment;
import com.obsalio.app.fmt.GiftbagFragment;
import com.obsalio.app.fmt.HelpFragment;
import com.obsalio.app.fmt.HtmlFragment;
import com.obsalio.app.fmt.IDCardFragment;
import com.obsalio.app.fmt.InitFragment;
import com.obsalio.app.fmt.MessageFragment;
import com.obsalio.app.fmt.PayFragment;
import com.obsalio.app.fmt.PayH5Fragment;
import com.obsalio.app.fmt.SafetyFragment;
import com.obsalio.app.fmt.SwitchAcnFragment;
import com.obsalio.app.fmt.UserCenterFragment;
import com.obsalio.app.fmt.UserInfoFragment;
import com.obsalio.util.Logger;

public class SDKActivity extends BaseActivity {

    public static final String TAG = "SDKActivity";

    /**
     * Screen ids read from KEY_POSITION. No constant has the value 1. A position that matches no
     * constant adds no fragment and leaves currentFragment as BaseActivity left it.
     */
    public static final int INIT = 0, PAYH5 = 2, PAY = 3, EXIT = 4, DOWNLOAD = 5,
            USERCENTER = 6, GIFTBAG = 7, USERINFO = 8, CHANGEPWD = 9,
            HTMLWEB = 10, HELP = 11,
            SWITCHACN = 12,
            FOLLOWUS = 13,
            ACTIVE = 14,
            SAFETY = 15,
            BINDPHONE = 16,
            IDCARD = 17,
            FORGETPWD = 18,
            NEWS = 19;

    private final Logger logger = Logger.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The default of -1 means no theme; only a positive resource id is applied.
        int theme = getIntent().getIntExtra("KEY_THEME", -1);
        if (theme > 0) {
            setTheme(theme);
        }
        //Flag. It set activity orientation.
        int orientation = getIntent().getIntExtra("KEY_ORIENTATION", -2);
        // The default is -2 rather than -1 because -1 is Android's "unspecified" orientation,
        // which is a valid value to apply.
        if (orientation > -2) {
            setRequestedOrientation(orientation);
        }

        // Theme and orientation are set before super.onCreate and setContentView, because Android
        // applies the theme when views are inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk7477_activity);

        //Flag. It set fragment id.
        int position = getIntent().getIntExtra("KEY_POSITION", -1);
        logger.debug("fragment flag:" + position);
        // The position is stored in an inherited field so the rest of the activity can tell which
        // screen is shown.
        fragmentPosition = position;

        //Flag. It set activity finish on touch outside or not.
        cancelable = getIntent().getBooleanExtra("KEY_CANCELABLE", true);
        // If KEY_CANCELABLE is absent, the default true lets a touch outside the window close the
        // activity.
        setFinishOnTouchOutside(cancelable);
        // The whole extras bundle, including the KEY_ flags above, becomes each fragment's
        // arguments.
        Bundle args = getIntent().getExtras();

        switch (position) {

            // Every case follows the same steps: create the fragment, give it the extras, store it
            // as currentFragment, then add it under its class name as tag.
            case INIT: {
                InitFragment initFragment = new InitFragment();
                initFragment.setArguments(args);
                currentFragment = initFragment;
                showFragment(initFragment, "InitFragment");
                break;
            }
            case PAYH5: {
                PayH5Fragment payH5Fragment = new PayH5Fragment();
                payH5Fragment.setArguments(args);
                currentFragment = payH5Fragment;
                showFragment(payH5Fragment, "PayH5Fragment");
                break;
            }
            case PAY: {
                PayFragment payFragment = new PayFragment();
                payFragment.setArguments(args);
                currentFragment = payFragment;
                showFragment(payFragment, "PayFragment");
                break;
            }
            case EXIT: {
                ExitFragment exitFragment = new ExitFragment();
                exitFragment.setArguments(args);
                currentFragment = exitFragment;
                showFragment(exitFragment, "ExitFragment");
                break;
            }
            case DOWNLOAD: {
                DownloadFragment downloadFragment = new DownloadFragment();
                downloadFragment.setArguments(args);
                currentFragment = downloadFragment;
                showFragment(downloadFragment, "DownloadFragment");
                break;
            }
            case USERCENTER: {
                UserCenterFragment userCenterFragment = new UserCenterFragment();
                userCenterFragment.setArguments(args);
                currentFragment = userCenterFragment;
                showFragment(userCenterFragment, "UserCenterFragment");
                break;
            }
            case GIFTBAG: {
                GiftbagFragment giftbagFragment = new GiftbagFragment();
                giftbagFragment.setArguments(args);
                currentFragment = giftbagFragment;
                showFragment(giftbagFragment, "GiftbagFragment");
                break;
            }
            case USERINFO: {
                UserInfoFragment userInfoFragment = new UserInfoFragment();
                userInfoFragment.setArguments(args);
                currentFragment = userInfoFragment;
                showFragment(userInfoFragment, "UserInfoFragment");
                break;
            }
            case CHANGEPWD: {
                ChangePwdFragment changePwdFragment = new ChangePwdFragment();
                changePwdFragment.setArguments(args);
                currentFragment = changePwdFragment;
                showFragment(changePwdFragment, "ChangePwdFragment");
                break;
            }
            case HTMLWEB: {
                HtmlFragment htmlFragment = new HtmlFragment();
                htmlFragment.setArguments(args);
                currentFragment = htmlFragment;
                showFragment(htmlFragment, "HtmlFragment");
                break;
            }
            case HELP: {
                HelpFragment helpFragment = new HelpFragment();
                helpFragment.setArguments(args);
                currentFragment = helpFragment;
                showFragment(helpFragment, "HelpFragment");
                break;
            }
            case SWITCHACN: {
                SwitchAcnFragment switchAcnFragment = new SwitchAcnFragment();
                switchAcnFragment.setArguments(args);
                currentFragment = switchAcnFragment;
                showFragment(switchAcnFragment, "SwitchAcnFragment");
                break;
            }
            case FOLLOWUS: {
                FollowusFragment followusFragment = new FollowusFragment();
                followusFragment.setArguments(args);
                currentFragment = followusFragment;
                showFragment(followusFragment, "FollowusFragment");
                break;
            }

            case ACTIVE: {
                ActiveFragment activeFragment = new ActiveFragment();
                activeFragment.setArguments(args);
                currentFragment = activeFragment;
                showFragment(activeFragment, "ActiveFragment");
                break;
            }
            case SAFETY: {
                SafetyFragment safetyFragment = new SafetyFragment();
                safetyFragment.setArguments(args);
                currentFragment = safetyFragment;
                showFragment(safetyFragment, "SafetyFragment");
                break;
            }
            case BINDPHONE: {
                BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
                bindPhoneFragment.setArguments(args);
                currentFragment = bindPhoneFragment;
                showFragment(bindPhoneFragment, "BindPhoneFragment");
                break;
            }
            case IDCARD: {
                IDCardFragment idCardFragment = new IDCardFragment();
                idCardFragment.setArguments(args);
                currentFragment = idCardFragment;
                showFragment(idCardFragment, "IDCardFragment");
                break;
            }
            case FORGETPWD: {
                ForgotPwdFragment forgotPwdFragment = new ForgotPwdFragment();
                forgotPwdFragment.setArguments(args);
                currentFragment = forgotPwdFragment;
                showFragment(forgotPwdFragment, "ForgotPwdFragment");
                break;
            }
            // NEWS (19) maps to MessageFragment, whose tag does not match the constant's name.
            case NEWS:{
                MessageFragment messageFragment= new MessageFragment();
                messageFragment.setArguments(args);
                currentFragment=messageFragment;
                showFragment(messageFragment,"MessageFragment");
                break;
            }


        }
    }

    /**
     * Adds the fragment to the sdk7477_fl_container view with a fade transition.
     */
    private void showFragment(BaseFragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // A fragment with the same tag, such as one restored after recreation, is removed in the
        // same transaction, so two copies never stack in the container.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            fragmentTransaction.remove(fragmentManager.findFragmentByTag(tag));
        }
        fragmentTransaction.add(R.id.sdk7477_fl_container, fragment, tag);
        // Commits even after the state has been saved, avoiding IllegalStateException, though the
        // change may then be missing when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is only passed on when the shown fragment allows it
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back returns true, and is swallowed, when no fragment is set or canGoBack is false.
            // Only when canGoBack is true does the default handling run and close the activity.
            return currentFragment != null && currentFragment.canGoBack() ? super.onKeyDown(keyCode, event) : true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The shown fragment gets the result before the base handling runs, and only when one is
        // set.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Only delegates, so no custom object is kept across configuration changes.
        return super.onRetainCustomNonConfigurationInstance();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates; the activity itself does nothing extra when the configuration changes.
        super.onConfigurationChanged(newConfig);
    }
}
