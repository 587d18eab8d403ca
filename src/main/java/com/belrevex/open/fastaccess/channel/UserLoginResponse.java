/*
 * A bean that fastjson fills through its setters from the data object of the login server's
 * answer: the channel uid and the server's token.
 */
package com.belrevex.open.fastaccess.channel;

/**
 * The user as the login server answers it, read from its JSON by fastjson.
 */
public class UserLoginResponse {

    private String channelUid;
    private String token;

    public String getChannelUid() {
        return channelUid;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
