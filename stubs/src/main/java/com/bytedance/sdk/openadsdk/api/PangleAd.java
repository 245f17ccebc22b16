// Stand-in for the Pangle SDK (not served by any registry): what every Pangle ad carries, its revenue info.
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public abstract class PangleAd {
    private final PAGRevenueInfo revenueInfo;

    protected PangleAd(String adUnit) {
        revenueInfo = new PAGRevenueInfo(new PAGAdEcpmInfo("0", "USD", adUnit, "pangle"));
    }

    public PAGRevenueInfo getPAGRevenueInfo() {
        return revenueInfo;
    }
}
