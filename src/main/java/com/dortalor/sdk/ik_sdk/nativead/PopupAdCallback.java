/*
 * Turns widget ad events for a popup display into AdController state updates, coroutine
 * notifications launched on manager.scope, tracked events and log lines tagged
 * "showWithDisplayAdView".
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class PopupAdCallback implements WidgetAdEventListener {

    public final AdController manager;
    public final String placement;

    public PopupAdCallback(AdController manager, String placement) {
        this.manager = manager;
        this.placement = placement;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // A persistent manager keeps shown unchanged after a failed show; loading is cleared
        // either way.
        if (!manager.persistent) {
            manager.shown = false;
        }
        manager.loading = false;
        NotifyShowFailCoroutine task = new NotifyShowFailCoroutine(manager, error);
        // EmptyCoroutineContext adds nothing, so the task runs on whatever dispatcher
        // manager.scope carries.
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);

        // Failures are tracked under this callback's placement, with the numeric error code turned
        // into a string.
        AdController.trackEvent("show_failed", placement, new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage()));
        manager.log("showWithDisplayAdView", () -> showFailMessage(error));
    }

    @Override
    public void onAdClick() {
        // Clicks change no manager state; they only launch the notification and log.
        NotifyClickCoroutine task = new NotifyClickCoroutine(manager);
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);

        manager.log("showWithDisplayAdView", () -> clickMessage());
    }

    @Override
    public void onAdShowed() {
        // shown is set true even for a non-persistent manager; only the failure path checks
        // persistent.
        manager.shown = true;
        manager.loading = false;
        NotifyShowedCoroutine task = new NotifyShowedCoroutine(manager);
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);

        // A successful show is tracked under manager.placement, not this callback's placement.
        AdController.trackEvent("showed", manager.placement);
        manager.log("showWithDisplayAdView", () -> showedMessage());
    }

    public static String showFailMessage(IKAdError error) {
        // The error text comes from IKAdError's toString.
        return "showFail error: " + error;
    }

    public static String showedMessage() {
        return "showed";
    }

    public static String clickMessage() {
        return "onAdClick";
    }
}
