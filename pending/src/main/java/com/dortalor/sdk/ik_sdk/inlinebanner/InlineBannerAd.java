package com.dortalor.sdk.ik_sdk.inlinebanner;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics;

import unnamed.h02;

public abstract class InlineBannerAd extends ScreenMetrics {

    /**
     * Public and non-final; getAdType and getAdUnitKey read it on every call, so reassigning it
     * changes both.
     */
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
        return h02.n(this.adType, "_", this.networkName);
    }
}
