/*
 * Updates AdController state for screen-level widget ad events, launches notification coroutines
 * on manager.scope, tracks each event under the fixed placement "exit_app_widget" and logs under
 * "loadAd" with manager.placement in the message.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

/**
 * Bridges screen-level ad events back to the {@link AdController} manager.
 */
public final class ScreenAdCallback implements WidgetAdEventListener {

    public final AdController manager;

    public ScreenAdCallback(AdController manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // Failure clears shown only for a non-persistent manager, while loading is always cleared.
        if (!manager.persistent) {
            manager.shown = false;
        }
        manager.loading = false;
        NotifyShowFailCoroutine task = new NotifyShowFailCoroutine(manager, error);
        // Only the failure notification is pinned to the main dispatcher; click and showed tasks
        // use the scope's own context.
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(manager.scope, kotlinx.coroutines.Dispatchers.getMain(), task);

        // Tracking ignores manager.placement here and in onAdShowed, so every screen shares one
        // event placement.
        AdController.trackEvent("show_failed", "exit_app_widget", new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage()));
        // The lambda reads manager.placement when it is evaluated, not when it is created.
        manager.log("loadAd", () -> screenShowFailMessage(manager.placement, error));
    }

    @Override
    public void onAdClick() {
        NotifyClickCoroutine task = new NotifyClickCoroutine(manager);
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);

        manager.log("loadAd", () -> screenClickMessage(manager.placement));
    }

    @Override
    public void onAdShowed() {
        // A showed event always sets shown, regardless of persistent.
        manager.shown = true;
        manager.loading = false;
        NotifyShowedCoroutine task = new NotifyShowedCoroutine(manager);
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);

        AdController.trackEvent("showed", "exit_app_widget");
        manager.log("loadAd", () -> screenShowedMessage(manager.placement));
    }

    public static String screenShowedMessage(String screenKey) {
        return "screen = " + screenKey + ", showed";
    }

    public static String screenClickMessage(String screenKey) {
        return "screen = " + screenKey + ", onAdClick";
    }

    public static String screenShowFailMessage(String screenKey, IKAdError error) {
        return "screen = " + screenKey + ", show fail: " + error;
    }
}
