/*
 * Holds the channel settings that the interface implementation fills by parsing the extend-info
 * JSON with fastjson. Each JSON key goes to the setter with the matching property name. The
 * getters feed the SDK init and payment calls.
 */
package com.belrevex.open.fastaccess.channel.impl.youxi7477;

public class YOUXI7477ChannelInfo {

    private String appId;
    private String appKey;
    private String platform;
    /**
     * Passed to SDK initialisation along with the app id, app key and platform.
     */
    private String tgKey;
    /**
     * Boxed, so it stays null when the JSON has no such key. It is handed unchanged to the SDK
     * payment call.
     */
    private Integer exchange;
    private String umengAppkey;
    /**
     * Filled from JSON like the other fields; the implementation here never reads it.
     */
    private String screenOrientation;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTgKey(String tgKey) {
        this.tgKey = tgKey;
    }

    public void setExchange(Integer exchange) {
        this.exchange = exchange;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }
    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTgKey() {
        return tgKey;
    }

    public Integer getExchange() {
        return exchange;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }
}
