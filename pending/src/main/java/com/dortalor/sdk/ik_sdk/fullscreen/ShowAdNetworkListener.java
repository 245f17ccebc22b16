/*
 * Sits between a show request and its callback, releasing the held widget through
 * AdLoaderBase.release once the ad is ready or fails to show. A ready ad is logged and forwarded.
 * A show failure is logged and handed to NativeController.instance.handleShowFail with the stored
 * placement and widget detail. Errors pass through n6a.p before reaching the callback, and show
 * start and end go straight through.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.c7a;
import unnamed.ls7;
import unnamed.n6a;
import unnamed.s65;
import unnamed.w3a;

public final class ShowAdNetworkListener implements AdShowCallback {

    public final AdShowCallback callback;
    public final s65 widgetHolder;
    public final String placement;
    public final IKSdkProdWidgetDetailDto dto;

    public ShowAdNetworkListener(AdShowCallback callback, s65 widgetHolder, String placement, IKSdkProdWidgetDetailDto dto) {
        this.callback = callback;
        this.widgetHolder = widgetHolder;
        this.placement = placement;
        this.dto = dto;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd ad, String pos, String screen) {
        SdkLog.logDebug("IKNativeController_", new c7a(2));
        // Release runs before the callback here, the same order as in onAdShowFail.
        AdLoaderBase.release(this.widgetHolder);
        this.callback.onAdReady(ad, pos, screen);
    }

    public static final String readyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError error, String pos, String screen) {
        SdkLog.logDebug("IKNativeController_", new w3a(error, 23));
        NativeController instance = NativeController.instance;
        AdLoaderBase.release(this.widgetHolder);
        // This method does not notify the callback itself; handleShowFail receives it together
        // with the placement and dto.
        instance.handleShowFail(this.placement, this.dto, error, this.callback);
    }

    @Override
    public final void onAdError(IKAdError error, String pos, String screen) {
        n6a.p(error, pos, screen);
        this.callback.onAdError(error, pos, screen);
    }

    public static final String showFailMessage(IKAdError error) {
        // Builds its text with ls7.q from the fixed prefix and the error.
        return ls7.q("showAdNetwork_  onAdShowFail_ ", error);
    }

    @Override
    public final void onAdShowStart(String pos, String screen) {
        this.callback.onAdShowStart(pos, screen);
    }

    @Override
    public final void onAdShowEnd(String pos, String screen) {
        this.callback.onAdShowEnd(pos, screen);
    }
}
