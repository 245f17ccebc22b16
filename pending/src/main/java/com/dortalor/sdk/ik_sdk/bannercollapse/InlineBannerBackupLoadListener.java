/*
 * Listens for the load of an inline collapsible banner's backup ad and routes the outcome. On
 * failure it reports the error, the stored ad unit id and the network name "unknown" to the
 * optional AdShowCallback. On success it passes the stored MaxAdapter, placement and callback to
 * IKBannerCollapseInlineController.INSTANCE.showBackupAd. Fields are fixed at construction.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads2.MaxAdapter;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.FailLogSupplier;
import unnamed.LoadLogSupplier;

public final class InlineBannerBackupLoadListener implements AdLoadListener {

    /**
     * May be null. onAdLoadFail then skips the report, and onAdLoaded passes the null on to
     * showBackupAd unchanged.
     */
    public final AdShowCallback delegate;

    public final String adUnitId;

    public final MaxAdapter controller;

    public final String placement;
    
    public InlineBannerBackupLoadListener(AdShowCallback adShowCallback, String adUnitId, MaxAdapter controller, String placement) {
        this.delegate = adShowCallback;
        this.adUnitId = adUnitId;
        this.controller = controller;
        this.placement = placement;
    }

    public static final String adLoadFailMessage(IKAdError error) {
        return "loadAndShowBackupAd_ onAdLoadFail_ " + error;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKBannerCollapseInlineController", new FailLogSupplier(error, 8));
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            // "unknown" stands in for the network name, which a load failure of this listener type
            // does not supply.
            adShowCallback.onAdLoadFail(error, this.adUnitId, "unknown");
        }
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.logDebug("IKBannerCollapseInlineController", new LoadLogSupplier(0));
        // Showing is left to the controller; this listener only signals that the backup ad
        // finished loading.
        IKBannerCollapseInlineController.INSTANCE.showBackupAd(this.controller, this.placement, this.delegate);
    }

    public static final String adLoadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
