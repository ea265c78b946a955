/** Stand-in for the Pangle ad SDK's config (not served by any registry). */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    /** The stand-in has no use for the settings: they are accepted and dropped. */
    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
