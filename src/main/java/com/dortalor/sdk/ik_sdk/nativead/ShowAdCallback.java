/*
 * Relays widget ad events for a screen to an AdController, logging under the "loadAdFS" tag and
 * tracking showed and show_failed events against the screen. Each event hands its notify coroutine
 * to AdCoroutineRunner.launch with the host's scope and EmptyCoroutineContext, so none is switched
 * to the main dispatcher here. Shown and loading are updated before the coroutine is handed over,
 * so notified code reads the final state.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class ShowAdCallback implements WidgetAdEventListener {
    public final AdController host;
    public final String screen;

    public ShowAdCallback(AdController adController, String screen) {
        this.host = adController;
        this.screen = screen;
    }

    public static final String clickMessage() {
        return "onAdClick";
    }

    public static final String showFailMessage(IKAdError iKAdError) {
        return "showFail: " + iKAdError;
    }

    public static final String showedMessage() {
        return "showed";
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdClick() {
        AdController adController = this.host;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        NotifyClickCoroutine notifyClickCoroutine = new NotifyClickCoroutine(this.host);
        // getClass() dereferences the scope, so a null scope throws NullPointerException before
        // launch.
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, notifyClickCoroutine);
        this.host.log("loadAdFS", () -> clickMessage());
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdShowFail(IKAdError iKAdError) {
        AdController adController = this.host;
        // Only a non-persistent host has shown reset here; loading is cleared in either case.
        if (!adController.persistent) {
            adController.shown = false;
        }
        adController.loading = false;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.host.scope;
        NotifyShowFailCoroutine notifyShowFailCoroutine = new NotifyShowFailCoroutine(this.host, iKAdError);
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, notifyShowFailCoroutine);
        // The error code is turned into a string so both event parameters are text;
        // ScreenAdCallback2's failure event sends the same fields.
        AdController.trackEvent("show_failed", this.screen, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
        this.host.log("loadAdFS", () -> showFailMessage(iKAdError));
    }

    @Override // com.dortalor.android.sdk.widgets.WidgetAdEventListener
    public void onAdShowed() {
        this.host.shown = true;
        this.host.loading = false;
        AdController adController = this.host;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        NotifyShowedCoroutine notifyShowedCoroutine = new NotifyShowedCoroutine(this.host);
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, notifyShowedCoroutine);
        AdController.trackEvent("showed", this.screen, new Pair[0]);
        this.host.log("loadAdFS", () -> showedMessage());
    }
}
