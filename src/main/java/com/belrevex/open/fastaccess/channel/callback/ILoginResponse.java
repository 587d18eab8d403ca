/*
 * validateSid answers through it on the main thread, with the server's user or a message.
 */
package com.belrevex.open.fastaccess.channel.callback;

import com.belrevex.open.fastaccess.channel.UserLoginResponse;

/**
 * The login server's answer to validateSid.
 */
public interface ILoginResponse {

    void success(UserLoginResponse userLoginResponse);

    void fail(String msg);
}
