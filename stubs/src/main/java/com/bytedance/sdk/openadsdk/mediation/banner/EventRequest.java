// Stand-in for the Pangle mediation SDK (not served by any registry): holder of the banner config
// manager of the process.
package com.bytedance.sdk.openadsdk.mediation.banner;

import com.bytedance.sdk.openadsdk.mediation.banner.setting.ConfigManager;

public final class EventRequest {
    private static final ConfigManager CONFIG_MANAGER = new ConfigManager();

    private EventRequest() {
    }

    public static ConfigManager getConfigManager() {
        return CONFIG_MANAGER;
    }
}
