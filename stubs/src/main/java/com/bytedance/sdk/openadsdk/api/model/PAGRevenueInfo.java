// Stand-in for the Pangle SDK (not served by any registry): revenue info of an ad.
package com.bytedance.sdk.openadsdk.api.model;

public final class PAGRevenueInfo {
    private final PAGAdEcpmInfo showEcpm;

    public PAGRevenueInfo(PAGAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public PAGAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
