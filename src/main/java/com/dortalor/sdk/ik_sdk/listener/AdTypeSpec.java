package com.dortalor.sdk.ik_sdk.listener;

/**
 * Names the ad type ("inter", ...) a format's code is for.
 */
public abstract class AdTypeSpec {
    public final String adType;

    public AdTypeSpec(String adType) {
        this.adType = adType;
    }

    public final String getAdType() {
        return adType;
    }
}
