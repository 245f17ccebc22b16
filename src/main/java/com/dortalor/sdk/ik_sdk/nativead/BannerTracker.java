package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.sdk.ik_sdk.listener.AdEventTracker;

/**
 * BannerTracker — event tracker for the "banner" ad type.
 */
public final class BannerTracker extends AdEventTracker {

    public BannerTracker() {
        // Fixes this tracker's ad type label to "banner".
        super("banner");
    }

}
