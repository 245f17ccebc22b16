package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineDispatcherRunner;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.AdEventListener3;
import unnamed.ControllerScope;
import unnamed.EmojiCompatListener;
import unnamed.ErrorMessageSupplier;
import unnamed.Formatter;
import unnamed.MainDispatchers;
import unnamed.ResourceUtils;
import unnamed.StringSupplier;

/**
 * Updates the controller's state flags, runs its coroutines and tracks events for show callbacks
 * on one screen.
 */
public final class ShowAdListener implements AdEventListener3 {
    public final AdController adController;
    public final String screenName;

    public ShowAdListener(AdController adController, String screenName) {
        this.adController = adController;
        this.screenName = screenName;
    }

    public static final String showFailMessage(String str, IKAdError error) {
        return "screen = " + str + ", show fail: " + error;
    }

    public static final String showedMessage(String str) {
        return Formatter.format("screen = ", str, ", showed");
    }

    @Override
    public final void onAdClick() {
        ControllerScope scope = this.adController.scope;
        kotlinx.coroutines.a.m(scope, ResourceUtils.baseContext(), new AdCoroutineRunner(new BannerClickCoroutine(this.adController, null), null), 2);
        this.adController.log("loadAd", new StringSupplier(this.screenName, 11));
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // A persistent controller keeps its showing flag after a failed show. Loading is always
        // cleared.
        if (!this.adController.persistent) {
            this.adController.showing = false;
        }
        this.adController.loading = false;
        ControllerScope scope = this.adController.scope;
        kotlinx.coroutines.android.a mainDispatcher = MainDispatchers.dispatcher;
        // The failure coroutine runs with the main dispatcher combined in, unlike the click and
        // showed coroutines.
        kotlinx.coroutines.a.m(scope, EmojiCompatListener.combine(ResourceUtils.baseContext(), mainDispatcher), new AdCoroutineDispatcherRunner(new ShowFailCoroutine(this.adController, error, null), null), 2);
        // The error code is tracked as a string, for example 3 becomes "3".
        AdController.trackEvent("show_failed", this.screenName, new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage()));
        this.adController.log("loadAd", new ErrorMessageSupplier(this.screenName, error, 8));
    }

    @Override
    public final void onAdShowed() {
        // Showing is set whether or not the controller is persistent.
        this.adController.showing = true;
        this.adController.loading = false;
        ControllerScope scope = this.adController.scope;
        kotlinx.coroutines.a.m(scope, ResourceUtils.baseContext(), new AdCoroutineRunner(new ShowedCoroutine(this.adController, null), null), 2);
        AdController.trackEvent("showed", this.screenName, new Pair[0]);
        this.adController.log("loadAd", new StringSupplier(this.screenName, 8));
    }

    public static final String clickMessage(String str) {
        return Formatter.format("screen = ", str, ", onAdClick");
    }
}
