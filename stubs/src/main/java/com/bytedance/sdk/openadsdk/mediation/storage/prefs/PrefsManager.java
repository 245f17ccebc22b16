// Stand-in for the Pangle mediation SDK (not served by any registry): its stored preferences.
package com.bytedance.sdk.openadsdk.mediation.storage.prefs;

public final class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();
    private final ConfigPrefs configPrefs = new ConfigPrefs();

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    public ConfigPrefs getConfigPrefs() {
        return configPrefs;
    }
}
