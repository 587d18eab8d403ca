// Stand-in for the channel SDK's own screen; that SDK's UI is not rebuilt here.
package com.obsalio.app.fmt;

public class ForgotPwdFragment extends BaseFragment {
}
