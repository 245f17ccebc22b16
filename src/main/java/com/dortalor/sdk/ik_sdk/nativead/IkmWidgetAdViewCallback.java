/*
 * Relays widget ad events to an AdController, logging under the "reCallLoadAd" tag and marking
 * tracked events with recall_ad=yes. Each event hands a notify coroutine for the host to
 * AdCoroutineRunner.launch with the host's scope; show failure and show success use the main
 * dispatcher, while clicks use EmptyCoroutineContext.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.util.Log;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class IkmWidgetAdViewCallback implements WidgetAdEventListener {
    public final AdController host;

    public IkmWidgetAdViewCallback(AdController adController) {
        this.host = adController;
    }

    public static final String showFailMessage(IKAdError iKAdError) {
        return "onAdShowFail error: " + iKAdError;
    }

    public static final String clickLogTag() {
        return "onAdClick";
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdClick() {
        this.host.log("reCallLoadAd", () -> clickLogTag());
        AdController adController = this.host;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        NotifyClickCoroutine recallClickCoroutine = new NotifyClickCoroutine(adController);
        // getClass() dereferences the scope, so a null scope throws NullPointerException here
        // before anything is launched.
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, recallClickCoroutine);
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdShowFail(IKAdError iKAdError) {
        this.host.log("reCallLoadAd", () -> showFailMessage(iKAdError));
        // Loading is cleared before the notify coroutine is launched, so code it reaches sees the
        // load as finished; shown is left as it was.
        this.host.loading = false;
        AdController adController = this.host;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        NotifyShowFailCoroutine recallShowFailCoroutine = new NotifyShowFailCoroutine(adController, iKAdError);
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), recallShowFailCoroutine);
        AdController.trackEvent("show_failed", this.host.placement, new Pair("recall_ad", "yes"), new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdShowed() {
        Log.d("IkmWidgetAdView", "onAdReady");
        // Both flags are set before launching, so listeners notified by the coroutine see shown
        // true and loading false.
        this.host.shown = true;
        this.host.loading = false;
        AdController adController = this.host;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        NotifyShowedCoroutine recallShowedCoroutine = new NotifyShowedCoroutine(adController);
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), recallShowedCoroutine);
        AdController.trackEvent("showed", this.host.placement, new Pair("recall_ad", "yes"));
    }
}
