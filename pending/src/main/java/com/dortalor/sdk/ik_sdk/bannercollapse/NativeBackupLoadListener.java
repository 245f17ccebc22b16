/*
 * Turns the load result of a backup native ad into show-side callbacks for the collapsible native
 * flow. A load failure is logged under IKNativeCollapseNativeController and reported to the
 * optional AdShowCallback as a show failure, with the stored placement string and the fixed text
 * "unknown". A successful load is logged and passed, together with the stored holder, source and
 * listener, to NativeCollapseController.loadAdNetworkCallback.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdHolder;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.LabelFailLogAction;
import unnamed.SupplierDispatch;

public final class NativeBackupLoadListener implements AdLoadListener {
    /**
     * May be null; a failed load is then only logged, while the loaded path passes it on without a
     * check.
     */
    public final AdShowCallback listener;
    public final String placement;
    public final NativeAdHolder adHolder;
    public final String source;

    public NativeBackupLoadListener(
        AdShowCallback callback,
        String str,
        NativeAdHolder holder,
        String str2
    ) {
        this.listener = callback;
        this.placement = str;
        this.adHolder = holder;
        this.source = str2;
    }

    public static String backupLoadFailMessage(IKAdError iKAdError) {
        return "loadAndShowBackupAd_ onAdLoadFail_ " + iKAdError;
    }

    public static String backupLoadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError e) {
        e.getClass();
        SdkLog.logDebug("IKNativeCollapseNativeController", new LabelFailLogAction(e, 23));
        AdShowCallback callback = this.listener;
        if (callback != null) {
            callback.onAdShowFail(e, this.placement, "unknown");
        }
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.logDebug("IKNativeCollapseNativeController", new SupplierDispatch(12));
        NativeCollapseController.instance.loadAdNetworkCallback(this.adHolder, this.source, this.listener);
    }
}
