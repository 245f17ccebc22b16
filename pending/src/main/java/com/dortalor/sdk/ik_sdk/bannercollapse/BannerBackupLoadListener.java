/*
 * Bridges the load of a collapsible banner's backup ad to showing it. A failed load is reported to
 * the stored AdShowCallback with the stored ad unit id and the network name "unknown". A
 * successful load hands the stored MaxAdapter2, placement and callback to
 * LabelAdapterSorter.INSTANCE.showBackupAd. All four fields are set once in the constructor and
 * only read afterward.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads2.MaxAdapter2;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.FailLogSupplier;
import unnamed.InfoLogSupplier;

public final class BannerBackupLoadListener implements AdLoadListener {

    /**
     * Dereferenced with no null check in onAdLoadFail, so it must be non-null whenever a load can
     * fail.
     */
    public final AdShowCallback delegate;

    public final String adUnitId;

    public final MaxAdapter2 controller;

    public final String placement;
    
    public BannerBackupLoadListener(AdShowCallback adShowCallback, String adUnitId, MaxAdapter2 controller, String placement) {
        this.delegate = adShowCallback;
        this.adUnitId = adUnitId;
        this.controller = controller;
        this.placement = placement;
    }

    /**
     * Builds the failure log text by appending the error's string form to a fixed prefix.
     */
    public static final String adLoadFailMessage(IKAdError error) {
        return "loadAndShowBackupAd_ onAdLoadFail_ " + error;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKBannerCollapseBannerController", new FailLogSupplier(error, 21));
        // The network name is "unknown" because a plain load failure carries only the error, not
        // the network that produced it.
        this.delegate.onAdLoadFail(error, this.adUnitId, "unknown");
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.logDebug("IKBannerCollapseBannerController", new InfoLogSupplier(29));
        LabelAdapterSorter.INSTANCE.showBackupAd(this.controller, this.placement, this.delegate);
    }

    public static final String adLoadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
