// Stand-in for the Pangle mediation SDK (not served by any registry): one loaded ad in a load's
// pool: its network slot (qnq), layer (yg), load sort (Ml), whether it came from a P layer (io) and
// whether it may be delivered without waiting for bidding (lH).
package com.bytedance.sdk.openadsdk.mediation.sy;

public class sy {
    private final String slotId;
    private final int layer;
    private final int loadSort;
    private final boolean pAd;
    private final boolean deliverAtOnce;

    public sy(String slotId, int layer, int loadSort, boolean pAd, boolean deliverAtOnce) {
        this.slotId = slotId;
        this.layer = layer;
        this.loadSort = loadSort;
        this.pAd = pAd;
        this.deliverAtOnce = deliverAtOnce;
    }

    public String qnq() {
        return slotId;
    }

    public int yg() {
        return layer;
    }

    public int Ml() {
        return loadSort;
    }

    public boolean io() {
        return pAd;
    }

    public boolean lH() {
        return deliverAtOnce;
    }
}
