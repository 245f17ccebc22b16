/*
 * Handles a widget's click, show and show-fail events for an AdController. It updates the
 * controller's shown and loading flags and launches notification coroutines on the controller's
 * scope. Show and show-fail events are also recorded as tracking events tagged with the screen
 * name. Every event writes a log under the loadAd tag, and the static helpers build that log text.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class ShowAdListener implements WidgetAdEventListener {
    public final AdController adController;
    public final String screenName;

    public ShowAdListener(AdController adController, String screenName) {
        this.adController = adController;
        this.screenName = screenName;
    }

    public static final String showFailMessage(String screen, IKAdError error) {
        return "screen = " + screen + ", show fail: " + error;
    }

    public static final String showedMessage(String screen) {
        return "screen = " + screen + ", showed";
    }

    @Override
    public final void onAdClick() {
        kotlinx.coroutines.CoroutineScope scope = this.adController.scope;
        // The click notification runs with an empty coroutine context, so it uses whatever
        // dispatcher the scope already provides.
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new NotifyClickCoroutine(this.adController));
        this.adController.log("loadAd", () -> clickMessage(this.screenName));
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // shown is cleared only for non-persistent controllers, so a persistent one keeps its
        // earlier shown state; loading is always cleared. Unlike the showed and click
        // notifications, the fail notification is dispatched on the main dispatcher.
        if (!this.adController.persistent) {
            this.adController.shown = false;
        }
        this.adController.loading = false;
        kotlinx.coroutines.CoroutineScope scope = this.adController.scope;
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), new NotifyShowFailCoroutine(this.adController, error));
        // The tracked event carries the error code, converted to a string, and the error message
        // as named parameters.
        AdController.trackEvent("show_failed", this.screenName, new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage()));
        this.adController.log("loadAd", () -> showFailMessage(this.screenName, error));
    }

    @Override
    public final void onAdShowed() {
        this.adController.shown = true;
        this.adController.loading = false;
        kotlinx.coroutines.CoroutineScope scope = this.adController.scope;
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new NotifyShowedCoroutine(this.adController));
        // The showed event is tracked with an empty parameter array.
        AdController.trackEvent("showed", this.screenName, new Pair[0]);
        this.adController.log("loadAd", () -> showedMessage(this.screenName));
    }

    public static final String clickMessage(String screen) {
        return "screen = " + screen + ", onAdClick";
    }
}
