package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.coroutine.LaunchBlock;
import com.dortalor.sdk.ik_sdk.coroutine.MainLaunchBlock;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.AdEventListener3;
import unnamed.BackgroundDispatcher;
import unnamed.ContextFactory;
import unnamed.ContextUtils;
import unnamed.DispatcherRegistry;
import unnamed.ErrorAction;
import unnamed.LoadAction;
import unnamed.LogText;
import unnamed.MainContextHolder;

/**
 * Bridges screen-level ad events back to the {@link AdController} manager.
 */
public final class ScreenAdCallback implements AdEventListener3 {

    /**
     * Tracking uses the fixed key "exit_app_widget" rather than a per-instance placement.
     */
    public final AdController manager;

    public ScreenAdCallback(AdController manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // A persistent manager keeps its shown flag on failure. Loading is always cleared, so a
        // new load can start.
        if (!manager.persistent) {
            manager.shown = false;
        }
        manager.loading = false;
        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        kotlinx.coroutines.android.a mainContext = MainContextHolder.main;
        ScreenShowFailTask task = new ScreenShowFailTask(manager, error, null);
        // Only the failure task gets a context combined with the main dispatcher. The click and
        // showed tasks use ContextFactory.create() alone.
        kotlinx.coroutines.a.m(manager.scope, ContextUtils.combine(ContextFactory.create(), mainContext), new MainLaunchBlock(task, null), 2);

        // The error code is converted to a string so both extras are strings.
        AdController.trackEvent("show_failed", "exit_app_widget", new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage()));
        manager.runAction("loadAd", new ErrorAction(error, 10));
    }

    @Override
    public void onAdClick() {
        ScreenClickTask task = new ScreenClickTask(manager, null);
        kotlinx.coroutines.a.m(manager.scope, ContextFactory.create(), new LaunchBlock(task, null), 2);

        manager.runAction("loadAd", new LoadAction(7));
    }

    @Override
    public void onAdShowed() {
        // The flags are set before the task is launched, so the task sees the ad as shown and not
        // loading.
        manager.shown = true;
        manager.loading = false;
        ScreenShowedTask task = new ScreenShowedTask(manager, null);
        kotlinx.coroutines.a.m(manager.scope, ContextFactory.create(), new LaunchBlock(task, null), 2);

        AdController.trackEvent("showed", "exit_app_widget");
        manager.runAction("loadAd", new LoadAction(3));
    }

    /**
     * These static helpers build the log texts for each screen event, prefixed with the screen
     * key.
     */
    public static String screenShowedMessage(String screenKey) {
        return LogText.join("screen = ", screenKey, ", showed");
    }

    public static String screenClickMessage(String screenKey) {
        return LogText.join("screen = ", screenKey, ", onAdClick");
    }

    public static String screenShowFailMessage(String screenKey, IKAdError error) {
        return "screen = " + screenKey + ", show fail: " + error;
    }
}
