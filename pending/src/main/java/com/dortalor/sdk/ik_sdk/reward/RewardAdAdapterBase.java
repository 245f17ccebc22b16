package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.adapter.AdNetworkAdapter;

import unnamed.HashUtil;

/**
 * Reward ad network adapter base; its ad type defaults to {@code reward}.
 */
public abstract class RewardAdAdapterBase extends AdNetworkAdapter {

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
    public final String getAdKey() {
        return HashUtil.concat(getAdType(), "_", adUnit);
    }
}
