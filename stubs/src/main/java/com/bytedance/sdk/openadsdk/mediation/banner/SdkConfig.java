// Stand-in for the Pangle mediation SDK (not served by any registry): its banner config switches.
package com.bytedance.sdk.openadsdk.mediation.banner;

/**
 * Stand-in for the Pangle mediation SDK's banner config (not served by any registry): the debug
 * and test-mode switches of the process, both off unless set.
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    private volatile boolean debug;
    private volatile boolean testMode;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
