// Stand-in for the Pangle mediation SDK (not served by any registry): one network slot of a
// waterfall layer and its kind yn(): 100 P, 1 client bidding, 3 multi-price, 2 server bidding,
// 0 normal.
package com.bytedance.sdk.openadsdk.mediation.WKc.Ld;

public class Ik {
    private final String slotId;
    private final int kind;

    public Ik(String slotId, int kind) {
        this.slotId = slotId;
        this.kind = kind;
    }

    public String getSlotId() {
        return slotId;
    }

    public int yn() {
        return kind;
    }
}
