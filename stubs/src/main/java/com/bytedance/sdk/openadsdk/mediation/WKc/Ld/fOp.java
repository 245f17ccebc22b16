// Stand-in for the Pangle mediation SDK (not served by any registry): what a network slot's load
// result says of the slot: id (MLX), network (dio), show sort (DB), cpm (xr) and exchange rate
// (QF), slot type (uf; 0 ordinary), load sort (KNe), layer (XlZ) and its kind: server bidding (sy),
// client bidding (TA), multi-price (WKc), normal (Ld).
package com.bytedance.sdk.openadsdk.mediation.WKc.Ld;

public class fOp {
    private final String slotId;
    private final String adnName;
    private final int layer;
    private final int kind;
    private final int slotType;

    public fOp(String slotId, String adnName, int layer, int kind, int slotType) {
        this.slotId = slotId;
        this.adnName = adnName;
        this.layer = layer;
        this.kind = kind;
        this.slotType = slotType;
    }

    public String MLX() {
        return slotId;
    }

    public String dio() {
        return adnName;
    }

    public int DB() {
        return 0;
    }

    public String xr() {
        return "0";
    }

    public String QF() {
        return "";
    }

    public int uf() {
        return slotType;
    }

    public int KNe() {
        return layer;
    }

    public int XlZ() {
        return layer;
    }

    public boolean sy() {
        return kind == 2;
    }

    public boolean TA() {
        return kind == 1;
    }

    public boolean WKc() {
        return kind == 3;
    }

    public boolean Ld() {
        return kind == 0;
    }
}
