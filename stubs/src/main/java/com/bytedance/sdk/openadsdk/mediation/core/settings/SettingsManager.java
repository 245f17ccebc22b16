// Stand-in for the Pangle mediation SDK (not served by any registry): the settings from the
// settings server. No server answers here, so the settings are off and empty.
package com.bytedance.sdk.openadsdk.mediation.core.settings;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private final AppSettings appSettings = new AppSettings();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean isSettingsEnabled() {
        return false;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }
}
