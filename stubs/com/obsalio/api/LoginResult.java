// Stand-in for the channel SDK (a sign-in and billing service that is not rebuilt here).
package com.obsalio.api;

public class LoginResult {

    private final String msg;
    private final String token;
    private final String uid;
    private final String nickName;

    public LoginResult(String msg, String token, String uid, String nickName) {
        this.msg = msg;
        this.token = token;
        this.uid = uid;
        this.nickName = nickName;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        return "LoginResult{msg=" + msg + ", uid=" + uid + ", nickName=" + nickName + "}";
    }
}
