// Stand-in for the Pangle mediation SDK (not served by any registry): what is known of a loaded ad,
// its network and slot.
package com.bytedance.sdk.openadsdk.mediation.api;

public class AdInfo {
    private final String adnName;
    private final String slotId;

    public AdInfo(String adnName, String slotId) {
        this.adnName = adnName;
        this.slotId = slotId;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getSlotId() {
        return slotId;
    }
}
