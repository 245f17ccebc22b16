// Stand-in for the Pangle mediation SDK (not served by any registry): where the mediation config
// came from (0 not loaded, 1 bundled file, 2 server); none arrives here.
package com.bytedance.sdk.openadsdk.mediation.core.settings;

public final class ConfigState {
    private static final ConfigState INSTANCE = new ConfigState();

    private ConfigState() {
    }

    public static ConfigState getInstance() {
        return INSTANCE;
    }

    public int getConfigSource() {
        return 0;
    }
}
