// Stand-in for the Pangle SDK (not served by any registry): start configuration.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGMConfig {
    private final String appId;
    private final boolean debugLog;

    private PAGMConfig(String appId, boolean debugLog) {
        this.appId = appId;
        this.debugLog = debugLog;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebugLog() {
        return debugLog;
    }

    public static final class Builder {
        private String appId;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The flag is only stored here, whereas the Pangle SDK uses it to turn on its debug
         * logging.
         */
        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGMConfig build() {
            return new PAGMConfig(appId, debugLog);
        }
    }
}
