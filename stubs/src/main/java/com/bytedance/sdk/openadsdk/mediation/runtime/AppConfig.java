// Stand-in for the Pangle mediation SDK (not served by any registry): the app's settings given at
// start; the app id is the one PAGMSdk was started with.
package com.bytedance.sdk.openadsdk.mediation.runtime;

import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;

public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return PAGMSdk.getAppId();
    }
}
