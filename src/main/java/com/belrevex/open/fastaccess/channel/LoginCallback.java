/*
 * Carries the logged-in user, a failure message or a logout notice to the game.
 */
package com.belrevex.open.fastaccess.channel;

/**
 * The game's answer to login and logout.
 */
public interface LoginCallback {

    void onLoginSuccess(UserLoginResponse userLoginResponse);

    void onLoginFailed(String msg);

    void onLogout();
}
