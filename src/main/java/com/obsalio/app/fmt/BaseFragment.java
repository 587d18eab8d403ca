/*
 * Base screen whose default lets the back key leave; a subclass overrides canGoBack to stay.
 */
package com.obsalio.app.fmt;

import android.support.v4.app.Fragment;

/**
 * Base of the SDK's screens.
 */
public class BaseFragment extends Fragment {

    /**
     * Whether the back key may leave this screen. A screen that must not be left says false.
     */
    public boolean canGoBack() {
        return true;
    }
}
