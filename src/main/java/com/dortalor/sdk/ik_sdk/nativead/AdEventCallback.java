/*
 * Reacts to widget ad events for one placement. Each event updates the AdController's shown and
 * loading flags where relevant, launches a notify coroutine on the controller's scope, tracks a
 * named event and logs under the "loadAdFS" tag. Log text is passed as a supplier built from the
 * static message helpers.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

/**
 * sdkAdListener callback object.
 */
public final class AdEventCallback implements WidgetAdEventListener {

    /**
     * Shared controller whose flags, scope and log this callback uses; placement labels each
     * tracked event.
     */
    public final AdController adManager;
    public final String       placement;

    public AdEventCallback(AdController adManager, String placement) {
        this.adManager = adManager;
        this.placement = placement;
    }

    // Log message suppliers for the callbacks below.
    public static final String showFailMessage(IKAdError error) {
        return "showFail: " + error;
    }

    public static final String showedMessage() {
        return "showed";
    }

    /**
     * A click changes no flags. It only launches NotifyClickCoroutine on the controller scope and
     * logs.
     */
    @Override public final void onAdClick() {
        AdController adManager = this.adManager;
        kotlinx.coroutines.CoroutineScope scope = adManager.scope;
        NotifyClickCoroutine job = new NotifyClickCoroutine(adManager);
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, job);
        this.adManager.log("loadAdFS", () -> clickMessage());
    }

    @Override public final void onAdShowFail(IKAdError error) {
        AdController adManager = this.adManager;
        // A persistent controller keeps its shown flag through a failed show; otherwise shown is
        // cleared. loading is cleared either way.
        if (!adManager.persistent) adManager.shown = false;
        adManager.loading = false;

        AdController adManager2 = this.adManager;
        kotlinx.coroutines.CoroutineScope scope = adManager2.scope;
        NotifyShowFailCoroutine job = new NotifyShowFailCoroutine(adManager2, error);
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, job);

        // The error code is sent as a string, so code 3 becomes "3", next to the error message.
        AdController.trackEvent("show_failed", placement, new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage()));
        this.adManager.log("loadAdFS", () -> showFailMessage(error));
    }

    @Override public final void onAdShowed() {
        AdController adManager = this.adManager;
        // A successful show marks the controller shown and not loading before the showed
        // notification is launched.
        adManager.shown = true;
        adManager.loading = false;

        AdController adManager2 = this.adManager;
        kotlinx.coroutines.CoroutineScope scope = adManager2.scope;
        NotifyShowedCoroutine job = new NotifyShowedCoroutine(adManager2);
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, job);

        AdController.trackEvent("showed", placement);
        this.adManager.log("loadAdFS", () -> showedMessage());
    }

    public static final String clickMessage() {
        return "onAdClick";
    }
}
