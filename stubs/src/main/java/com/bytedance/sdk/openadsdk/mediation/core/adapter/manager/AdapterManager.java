// Stand-in for the Pangle mediation SDK (not served by any registry): the registered network
// adapters. None is registered here, so no network SDK version is known.
package com.bytedance.sdk.openadsdk.mediation.core.adapter.manager;

public final class AdapterManager {
    private static final AdapterManager INSTANCE = new AdapterManager();

    private AdapterManager() {
    }

    public static AdapterManager getInstance() {
        return INSTANCE;
    }

    public String getSdkVersion(String adnName) {
        return null;
    }
}
