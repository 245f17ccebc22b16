package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.coroutine.LaunchBlock;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.AdEventListener3;
import unnamed.ContextFactory;
import unnamed.DisplayAction;
import unnamed.ErrorAction;
import unnamed.ValueFormat;

/**
 * Handles popup ad events. The manager's flags are updated before its tasks are launched and
 * before tracking.
 */
public final class PopupAdCallback implements AdEventListener3 {

    public final AdController manager;
    public final String placement;

    public PopupAdCallback(AdController manager, String placement) {
        this.manager = manager;
        this.placement = placement;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // A persistent manager keeps its shown flag after a failed show. Loading is cleared in
        // both cases.
        if (!manager.persistent) {
            manager.shown = false;
        }
        manager.loading = false;
        PopupShowFailTask task = new PopupShowFailTask(manager, error, null);
        kotlinx.coroutines.a.m(manager.scope, ContextFactory.create(), new LaunchBlock(task, null), 2);

        // The failure is tracked under this callback's placement, with the numeric error code sent
        // as a string.
        AdController.trackEvent("show_failed", placement, new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage()));
        manager.runAction("showWithDisplayAdView", new ErrorAction(error, 0));
    }

    @Override
    public void onAdClick() {
        PopupClickTask task = new PopupClickTask(manager, null);
        kotlinx.coroutines.a.m(manager.scope, ContextFactory.create(), new LaunchBlock(task, null), 2);

        manager.runAction("showWithDisplayAdView", new DisplayAction(22));
    }

    @Override
    public void onAdShowed() {
        manager.shown = true;
        manager.loading = false;
        PopupShowedTask task = new PopupShowedTask(manager, null);
        kotlinx.coroutines.a.m(manager.scope, ContextFactory.create(), new LaunchBlock(task, null), 2);

        // A successful show is tracked under manager.placementName, not this callback's placement.
        AdController.trackEvent("showed", manager.placementName);
        manager.runAction("showWithDisplayAdView", new DisplayAction(21));
    }

    /**
     * These static helpers build the log texts for the fail, showed and click events.
     */
    public static String showFailMessage(IKAdError error) {
        return ValueFormat.prefixed("showFail error: ", error);
    }

    public static String showedMessage() {
        return "showed";
    }

    public static String clickMessage() {
        return "onAdClick";
    }
}
