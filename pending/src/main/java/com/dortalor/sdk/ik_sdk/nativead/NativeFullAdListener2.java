/*
 * Turns the show-side events of one full-screen native ad request into host actions and tracking.
 * When an ad is ready, onAdReady clears the host's pending state and passes the ad to the host's
 * show routine as NATIVE_FULL, with reportShown as the success step and forwardShowFail as the
 * failure step. Clicks and impressions are tracked against a uuid taken from the host's loaded ad,
 * then its lastUuid, then "unknown". A failed show is tracked, and while AdCache still holds a
 * NATIVE_FULL ad the host is asked to show again with the same screen, widget detail and callback;
 * otherwise the caller's callback gets the error.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.fullscreen.AdCache;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


public final class NativeFullAdListener2 implements AdShowCallback {
    public final ShowAdCallback callback;
    public final AdController host;
    public final String screenName;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeFullAdListener2(AdController adController, String str, ShowAdCallback showAdCallback, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.host = adController;
        this.screenName = str;
        this.callback = showAdCallback;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
    }

    /**
     * Success step passed to showLoadedAd: it reports the show, then tells the caller's callback,
     * then applies the widget detail on the host. The show value and the priority both come from
     * the loaded ad's priority, with 0 used when no ad is loaded; with no loaded ad and no
     * lastUuid, the report carries priority 0 and uuid "unknown".
     */
    public static final kotlin.Unit reportShown(AdController adController, String str, String str2, ShowAdCallback showAdCallback, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        IKSdkBaseLoadedAd loadedAd = adController.loadedAd;
        // Prefer the loaded ad's uuid, then the controller's fallback
        String uuid = loadedAd != null ? loadedAd.getUuid() : null;
        if (uuid == null) {
            uuid = adController.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adController.tracker.reportShowed(str, str2, AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), loadedAd != null ? loadedAd.getAdPriority() : 0, uuid);
        showAdCallback.onAdShowed();
        adController.applyWidgetDetail(iKSdkProdWidgetDetailDto);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Failure step for showLoadedAd; it routes into onAdShowFail, so a failed show of a ready ad
     * gets the same tracking and cache retry.
     */
    public static final kotlin.Unit forwardShowFail(NativeFullAdListener2 nativeFullAdListener2, String str, String str2, IKAdError iKAdError) {
        nativeFullAdListener2.onAdShowFail(iKAdError, str, str2);
        return kotlin.Unit.INSTANCE;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public void onAdClick(String str, String str2) {
        this.callback.onAdClick();
        IKSdkBaseLoadedAd loadedAd = this.host.loadedAd;
        String uuid = loadedAd != null ? loadedAd.getUuid() : null;
        if (uuid == null) {
            uuid = this.host.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        this.host.tracker.reportClicked(str2, this.screenName, AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), uuid);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public void onAdImpression(String str, String str2) {
        IKSdkBaseLoadedAd loadedAd = this.host.loadedAd;
        String uuid = loadedAd != null ? loadedAd.getUuid() : null;
        if (uuid == null) {
            uuid = this.host.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        this.host.tracker.onAdImpression(str2, this.screenName, AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), uuid);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public void onAdLoadFail(IKAdError iKAdError, String str, String str2) {
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public void onAdReady(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, String str, String str2) {
        // Pending state is cleared before the show starts, so it is already gone when either show
        // step runs.
        this.host.clearPending();
        this.host.showLoadedAd(iKSdkBaseLoadedAd, IKAdFormat.NATIVE_FULL, () -> reportShown(this.host, str2, this.screenName, this.callback, this.widgetDetail), error -> forwardShowFail(this, str, str2, error), null);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public void onAdShowFail(IKAdError iKAdError, String str, String str2) {
        IKSdkBaseLoadedAd loadedAd = this.host.loadedAd;
        this.host.tracker.onAdShowFail(str2, this.screenName, AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), iKAdError);
        // A cached NATIVE_FULL ad means another attempt is possible, so the caller's callback only
        // hears about the failure when the cache has nothing for that format.
        if (AdCache.getCachedAd(IKAdFormat.NATIVE_FULL) == null) {
            this.callback.onAdShowFail(iKAdError);
        } else {
            this.host.showAd(IKAdFormat.NATIVE_FULL, str, this.screenName, this.widgetDetail, this.callback);
        }
    }
}
