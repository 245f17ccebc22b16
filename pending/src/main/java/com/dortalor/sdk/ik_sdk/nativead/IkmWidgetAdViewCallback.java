package com.dortalor.sdk.ik_sdk.nativead;

import android.util.Log;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.AdEventListener3;
import unnamed.mk2;
import unnamed.qn6;
import unnamed.ru5;
import unnamed.wc2;

/**
 * Listener for the widget view's recall path. Show results are logged with recall_ad=yes; a click
 * only posts a message and runs a coroutine.
 */
public final class IkmWidgetAdViewCallback implements AdEventListener3 {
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

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdClick() {
        this.host.postAction("reCallLoadAd", () -> clickLogTag());
        AdController adController = this.host;
        wc2 coroutineScope = adController.scope;
        RecallClickCoroutine recallClickCoroutine = new RecallClickCoroutine(adController, null);
        coroutineScope.getClass();
        kotlinx.coroutines.a.m(coroutineScope, mk2.e(), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner(recallClickCoroutine, null), 2);
    }

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdShowFail(IKAdError iKAdError) {
        this.host.postAction("reCallLoadAd", () -> showFailMessage(iKAdError));
        // loading is cleared so the controller is not left loading after a failure. shown is left
        // as it was, unlike the screen and full-screen listeners.
        this.host.loading = false;
        AdController adController = this.host;
        wc2 coroutineScope = adController.scope;
        kotlinx.coroutines.android.a mainDispatcher = ru5.a_3;
        RecallShowFailCoroutine recallShowFailCoroutine = new RecallShowFailCoroutine(adController, iKAdError, null);
        coroutineScope.getClass();
        // The show-fail and showed work runs with the main dispatcher combined in. The click work
        // does not.
        kotlinx.coroutines.a.m(coroutineScope, qn6.D(mk2.e(), mainDispatcher), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineDispatcherRunner(recallShowFailCoroutine, null), 2);
        // The error code is logged as a string; the message is passed as it is.
        AdController.logEvent("show_failed", this.host.screenName, new Pair("recall_ad", "yes"), new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
    }

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdShowed() {
        Log.d("IkmWidgetAdView", "onAdReady");
        // Both flags are set before the coroutine starts, so it sees the shown state.
        this.host.shown = true;
        this.host.loading = false;
        AdController adController = this.host;
        wc2 coroutineScope = adController.scope;
        kotlinx.coroutines.android.a mainDispatcher = ru5.a_3;
        RecallShowedCoroutine recallShowedCoroutine = new RecallShowedCoroutine(adController, null);
        coroutineScope.getClass();
        kotlinx.coroutines.a.m(coroutineScope, qn6.D(mk2.e(), mainDispatcher), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineDispatcherRunner(recallShowedCoroutine, null), 2);
        AdController.logEvent("showed", this.host.screenName, new Pair("recall_ad", "yes"));
    }
}
