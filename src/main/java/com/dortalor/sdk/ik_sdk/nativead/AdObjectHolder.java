package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Base class for objects that wrap a raw ad object and optionally have a counterpart.
 */
public abstract class AdObjectHolder {

    public final Object adObject;

    public final Object counterpart;

    public AdObjectHolder(Object adObject, Object counterpart, String adUnitId) {
        this.adObject = adObject;

        // Only an IKSdkBaseLoadedAd is flagged with setDisplayAdView(true). Other objects are
        // stored unchanged.
        IKSdkBaseLoadedAd adapter = adObject instanceof IKSdkBaseLoadedAd ? (IKSdkBaseLoadedAd) adObject : null;
        if (adapter != null) adapter.setDisplayAdView(true);

        this.counterpart = counterpart;
    }

    public final Object getAdObject() {
        return adObject;
    }

    // Returns this holder's counterpart when the given object is a holder too.
    public final Object counterpartOf(Object other) {
        return other instanceof AdObjectHolder ? counterpart : null;
    }
}
