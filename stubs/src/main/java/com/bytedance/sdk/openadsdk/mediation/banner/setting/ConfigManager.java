// Stand-in for the Pangle mediation SDK (not served by any registry): the banner slots' settings
// as the mediation config delivered them, by slot id.
package com.bytedance.sdk.openadsdk.mediation.banner.setting;

import com.bytedance.sdk.openadsdk.mediation.banner.model.SlotConfig;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigManager {
    private final Map<String, SlotConfig> slotConfigs = new ConcurrentHashMap<>();

    public SlotConfig getSlotConfig(String slotId) {
        return slotId == null ? null : slotConfigs.get(slotId);
    }

    /** Stores the settings of a slot, as the config delivery does. */
    public void putSlotConfig(String slotId, SlotConfig config) {
        if (config == null) slotConfigs.remove(slotId);
        else slotConfigs.put(slotId, config);
    }
}
