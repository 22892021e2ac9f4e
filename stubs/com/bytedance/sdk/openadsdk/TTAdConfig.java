/*
 * Stand-in for the ad SDK's TTAdConfig (the ad service is not rebuilt): the settings TTAdSdk.init
 * takes, here only the app id.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
