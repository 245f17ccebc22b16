/*
 * Wraps an AdsListener for interstitials shown on a named screen and relays each show outcome to
 * it asynchronously. Each callback builds a small job around the wrapped listener, launches it on
 * AdManager's scope with ResourceUtils.dispatcher, and then logs an info line under
 * showInterstitialAdCustom that includes the screen. Show failures are also recorded through
 * AdEventTracker with the error code and message. The static helpers produce the log text, and the
 * logging lambdas call them only when they are invoked.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Pair;

import unnamed.AdsListener;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ResourceUtils;

public final class InterstitialAdCallback implements AdsListener {
    public final AdsListener listener;
    /**
     * Screen name, used only in log text and in the show_failed analytics event.
     */
    public final String screen;

    public InterstitialAdCallback(AdsListener adsListener, String screen) {
        this.listener = adsListener;
        this.screen = screen;
    }

    /**
     * Example: screen "home" gives "screen=home onAdsDismiss".
     */
    public static String dismissMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsDismiss");
    }

    public static String showFailMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsShowFail");
    }

    public static String showTimeoutMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsShowTimeout");
    }

    public static String showedMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsShowed");
    }

    @Override // unnamed.AdsListener
    public final void onAdsDismiss() {
        AdManager adManager = AdManager.instance;
        CoroutineScope coroutineScope = adManager.scope;
        DismissCallbackLambda job = new DismissCallbackLambda(this.listener);
        coroutineScope.getClass();
        AdCoroutineRunner.launch(coroutineScope, ResourceUtils.dispatcher(), job);
        // The job has only been launched at this point, so the log line may be written before the
        // wrapped listener's callback runs.
        AdManager.logInfo("showInterstitialAdCustom", () -> dismissMessage(this.screen));
    }

    @Override // unnamed.AdsListener
    public final void onAdsShowFail(IKAdError error) {
        error.getClass();
        AdManager adManager = AdManager.instance;
        CoroutineScope coroutineScope = adManager.scope;
        ShowFailCallbackLambda job = new ShowFailCallbackLambda(this.listener, error);
        coroutineScope.getClass();
        AdCoroutineRunner.launch(coroutineScope, ResourceUtils.dispatcher(), job);
        // Records a show_failed event for type inter, with the numeric error code converted to
        // text and the error's message attached.
        AdEventTracker.logAdShow(
            "inter",
            "show_failed",
            this.screen,
            new Pair("error_code", String.valueOf(error.getCode())),
            new Pair("message", error.getMessage()));
        AdManager.logInfo("showInterstitialAdCustom", () -> showFailMessage(this.screen));
    }

    @Override // unnamed.AdsListener
    public final void onAdsShowTimeout() {
        AdManager adManager = AdManager.instance;
        CoroutineScope coroutineScope = adManager.scope;
        ShowTimeoutCallbackLambda job = new ShowTimeoutCallbackLambda(this.listener);
        coroutineScope.getClass();
        // The timeout path differs from dismiss and showed only in its job type and log text.
        AdCoroutineRunner.launch(coroutineScope, ResourceUtils.dispatcher(), job);
        AdManager.logInfo("showInterstitialAdCustom", () -> showTimeoutMessage(this.screen));
    }

    @Override // unnamed.AdsListener
    public final void onAdsShowed() {
        AdManager adManager = AdManager.instance;
        CoroutineScope coroutineScope = adManager.scope;
        ShowedCallbackLambda job = new ShowedCallbackLambda(this.listener);
        coroutineScope.getClass();
        AdCoroutineRunner.launch(coroutineScope, ResourceUtils.dispatcher(), job);
        AdManager.logInfo("showInterstitialAdCustom", () -> showedMessage(this.screen));
    }
}
