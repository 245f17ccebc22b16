// Stand-in for the Pangle mediation SDK (not served by any registry): the slot a mediation load is
// for; XlZ() is the slot's own error text for a failed layer, empty when it has none.
package com.bytedance.sdk.openadsdk.mediation.xr;

public class sy_2 {
    private final String slotId;
    private final String layerError;

    public sy_2(String slotId, String layerError) {
        this.slotId = slotId;
        this.layerError = layerError;
    }

    public String getSlotId() {
        return slotId;
    }

    public String XlZ() {
        return layerError;
    }
}
