// Stand-in for the channel SDK (a sign-in and billing service that is not rebuilt here).
package com.obsalio.api;

public interface LogoutListener {

    void onLogoutSuccess();

    void onLogoutError(String msg);
}
