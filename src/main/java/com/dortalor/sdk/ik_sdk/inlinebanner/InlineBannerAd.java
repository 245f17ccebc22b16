/*
 * Inline banner base whose ad type and unit key both come from the mutable adType field.
 */
package com.dortalor.sdk.ik_sdk.inlinebanner;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics;

public abstract class InlineBannerAd extends ScreenMetrics {

    public String adType = "banner_inline";

    public InlineBannerAd(AdNetwork network) {
        super(network);
    }

    @Override
    public final String getAdType() {
        return this.adType;
    }

    @Override
    public final String getAdUnitKey() {
        // With placementKey "main" this gives "banner_inline_main".
        return this.adType + "_" + this.placementKey;
    }
}
