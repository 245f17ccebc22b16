/*
 * Relays widget ad events for one named screen to an AdController, logging under the "loadAd" tag
 * and tracking events against that screen name. Clicks, failures and shows first update host state
 * where needed and then hand a notify coroutine to AdCoroutineRunner.launch with the host's scope;
 * only the failure notice uses the main dispatcher. A failed show clears the shown flag unless the
 * host is persistent, so a persistent host keeps its shown state across a failure.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class ScreenAdCallback2 implements WidgetAdEventListener {
    public final AdController host;
    public final String screen;

    public ScreenAdCallback2(AdController adController, String screen) {
        this.host = adController;
        this.screen = screen;
    }

    public static final String screenClickMessage(String screen) {
        return "screen = " + screen + ", onAdClick";
    }

    public static final String screenShowFailMessage(String screen, IKAdError iKAdError) {
        return "screen = " + screen + ", show fail: " + iKAdError;
    }

    public static final String screenShowedMessage(String screen) {
        return "screen = " + screen + ", showed";
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdClick() {
        // The screen is copied into a local, so the logging lambda captures the string rather than
        // this callback.
        String screen = this.screen;
        AdController adController = this.host;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        NotifyClickCoroutine adClickAction = new NotifyClickCoroutine(this.host);
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, adClickAction);
        this.host.log("loadAd", () -> screenClickMessage(screen));
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdShowFail(IKAdError iKAdError) {
        String screen = this.screen;
        AdController adController = this.host;
        // Example: with persistent false and shown true, the result is shown false and loading
        // false; with persistent true, shown stays true and only loading is cleared.
        if (!adController.persistent) {
            adController.shown = false;
        }
        adController.loading = false;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.host.scope;
        NotifyShowFailCoroutine adShowFailAction = new NotifyShowFailCoroutine(this.host, iKAdError);
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), adShowFailAction);
        AdController.trackEvent("show_failed", this.screen, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
        this.host.log("loadAd", () -> screenShowFailMessage(screen, iKAdError));
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdShowed() {
        this.host.shown = true;
        this.host.loading = false;
        AdController adController = this.host;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        NotifyShowedCoroutine adShowedNotifier = new NotifyShowedCoroutine(this.host);
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, adShowedNotifier);
        // An empty Pair array sends the showed event with no extra parameters, unlike the failure
        // event with its error code and message.
        AdController.trackEvent("showed", this.screen, new Pair[0]);
        String screen = this.screen;
        this.host.log("loadAd", () -> screenShowedMessage(screen));
    }
}
