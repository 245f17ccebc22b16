package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;


/**
 * Reward ad network adapter base; its ad type defaults to {@code reward}.
 */
public abstract class RewardAdAdapterBase extends NetworkAdLoader {

    public final String adType;

    public RewardAdAdapterBase(AdNetwork adNetwork) {
        super(adNetwork);
        this.adType = "reward";
    }

    /**
     * This getter is not final, and getAdKey calls it, so an override also changes the key prefix.
     */
    @Override
    public String getAdType() {
        return this.adType;
    }

    @Override
    public final String getUnitId() {
        return getAdType() + "_" + unitId;
    }

    /** The paid-event listener of a rewarded ad of this loader; none by default. */
    public OnPaidEventListener createPaidEventListener(RewardedAd ad, String placement) {
        return null;
    }
}
