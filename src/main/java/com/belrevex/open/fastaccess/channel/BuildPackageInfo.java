/*
 * Immutable holder built once from the channel's settings text and the login server address. The
 * settings are wrapped in ChannelInfo without parsing, so invalid JSON is not caught here.
 */
package com.belrevex.open.fastaccess.channel;

/**
 * What the build hands to a channel: the channel's settings and the address of the fastaccess
 * login server.
 */
public class BuildPackageInfo {

    private final ChannelInfo channelInfo;
    private final String loginServerUrl;

    /**
     * @param extendInfo     the channel's settings, as JSON text
     * @param loginServerUrl the address that validateSid posts the session to
     */
    public BuildPackageInfo(String extendInfo, String loginServerUrl) {
        this.channelInfo = new ChannelInfo(extendInfo);
        this.loginServerUrl = loginServerUrl;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public String getLoginServerUrl() {
        return loginServerUrl;
    }

    /**
     * The channel part of the build's settings.
     */
    public static class ChannelInfo {

        /**
         * The settings are kept as raw JSON text, for a channel to parse itself.
         */
        private final String extendInfo;

        public ChannelInfo(String extendInfo) {
            this.extendInfo = extendInfo;
        }

        public String getExtendInfo() {
            return extendInfo;
        }
    }
}
