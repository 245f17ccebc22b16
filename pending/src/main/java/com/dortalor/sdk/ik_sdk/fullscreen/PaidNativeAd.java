/*
 * Base for native full-screen ads that report paid-event revenue and then hand a loaded ad to the
 * show callback. startLoad rejects a loaded ad that has no ad object. Otherwise it wraps a
 * ShowLoadedAdBlock in a LaunchBlock and passes it to kotlinx.coroutines.a.m with the given scope.
 * showAdWithAdObject attaches a paid-event listener that routes each AdValue through
 * trackPaidRevenue to both AdEventTracker and Adjust. It then installs an AdEventForwarder so show
 * start and end reach the callback, and reports the ad ready.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.utils.LaunchBlock;

import unnamed.hu4;
import unnamed.mk2;
import kotlinx.coroutines.CoroutineScope;

public abstract class PaidNativeAd extends NativeFullScreenAd {

    public PaidNativeAd(AdNetwork network) {
        super(network);
    }

    /**
     * Static so the listener built by createPaidEventListener can call it with its enclosing ad as
     * owner. The owner supplies the network name and ad type for both revenue reports.
     */
    public static final void trackPaidRevenue(PaidNativeAd owner, String unitId, NativeAd nativeAd, String screen, AdValue adValue) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // AdValue reports micros, so dividing by 1,000,000 gives currency units: 2,500 micros
        // becomes 0.0025.
        adjustAdRevenue.setRevenue(((double) adValue.getValueMicros()) / 1000000.0d, adValue.getCurrencyCode());
        String networkName = owner.networkName;
        double valueMicros = ((double) adValue.getValueMicros()) / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        // If nativeAd, its response info or the adapter class name is missing, the adapter name
        // falls back to "unknown", so the revenue log never receives a null adapter name.
        if (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null
                || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
            mediationAdapterClassName = "unknown";
        }
        AdEventTracker.logAdRevenue(networkName, valueMicros, currencyCode, unitId, mediationAdapterClassName, owner.adType, screen);
        adjustAdRevenue.setAdRevenuePlacement(owner.adType);
        adjustAdRevenue.setAdRevenueUnit(unitId);
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    @Override
    public final void startLoad(CoroutineScope scope, String pos, String screen, hu4 loadedAd, AdShowCallback adShowCallback) {
        // With no ad object there is nothing to show, so the callback hears a show failure at once
        // and no block is built.
        if (loadedAd.getAdObject() == null) {
            adShowCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), screen, networkName);
            return;
        }
        ShowLoadedAdBlock block = new ShowLoadedAdBlock(this, loadedAd, adShowCallback, screen, pos, null);
        kotlinx.coroutines.a.m(scope, mk2.e(), new LaunchBlock(block, null), 2);
    }

    public final OnPaidEventListener createPaidEventListener(final NativeAd adView, final String adUnitId, final String screen) {
        return new OnPaidEventListener() {
            @Override
            public final void onPaidEvent(AdValue adValue) {
                PaidNativeAd.trackPaidRevenue(PaidNativeAd.this, adUnitId, adView, screen, adValue);
            }
        };
    }

    @Override
    public final void showAdWithAdObject(IKSdkBaseLoadedAd ad, String pos, String screen, AdShowCallback adShowCallback) {
        NativeAd nativeAd = (NativeAd) ad.getLoadedAd();
        if (nativeAd != null) {
            NativeAd listenedAd = (NativeAd) ad.getLoadedAd();
            OnPaidEventListener listener;
            if (listenedAd != null) {
                String unitId = ad.getUnitId();
                // A null unit id is reported to the revenue listener as "unknown".
                listener = createPaidEventListener(listenedAd, unitId != null ? unitId : "unknown", screen);
            } else {
                listener = null;
            }
            nativeAd.setOnPaidEventListener(listener);
        }
        log("showAdWithAdObject start show");
        // The forwarder is given pos as its unit id, so show start and show end reach the callback
        // with pos in that slot.
        ad.setListener(new com.dortalor.sdk.ik_sdk.fullscreen.AdEventForwarder(adShowCallback, pos, this));
        log("showAdWithAdObject start show " + screen);
        adShowCallback.onAdReady(ad, pos, networkName);
    }
}
