/*
 * Base for interstitial network loaders; it fixes the ad type to "inter" and builds unit ids from
 * it.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader;


public abstract class InterstitialAdBase extends NetworkAdLoader {
    public final String adType;

    public InterstitialAdBase(AdNetwork adNetwork) {
        super(adNetwork);
        this.adType = "inter";
    }

    @Override // com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
    public final String getAdType() {
        return this.adType;
    }

    /**
     * Prefixes the inherited unitId with the type, e.g. unitId "abc" gives "inter_abc".
     */
    @Override // com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
    public final String getUnitId() {
        return this.adType + "_" + this.unitId;
    }
}
