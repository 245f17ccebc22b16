package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.AdsListener;
import unnamed.ContextFactory;
import unnamed.JobScope;
import unnamed.LabelFailLogAction;

/**
 * Forwards ad callbacks to the delegate on the shared ad scope and logs each event for the screen.
 */
public final class ScreenAdCallback implements AdsListener {
    public final AdsListener delegate;
    public final String screen;

    public ScreenAdCallback(AdsListener delegate, String screen) {
        this.delegate = delegate;
        this.screen = screen;
    }

    /**
     * These helpers only build log text. For screen "home", dismissLogMessage returns "screen=home
     * onAdsDismiss", and the other three differ only in the event suffix.
     */
    public static final String dismissLogMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsDismiss");
    }

    public static final String showFailLogMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsShowFail");
    }

    public static final String showTimeoutLogMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsShowTimeout");
    }

    public static final String showedLogMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsShowed");
    }

    @Override
    public final void onAdsDismiss() {
        // The delegate is never called on the caller's thread. Its task goes to the shared scope
        // held by AdController.scopeHolder.
        JobScope scope = AdController.scopeHolder.scope;
        ScreenAdDismissTask task = new ScreenAdDismissTask(this.delegate, null);
        kotlinx.coroutines.a.m(scope, ContextFactory.newContext(), new AdCoroutineRunner(task, null), 2);
        // All four callbacks track under the same event name "showAdCustom". They differ only in
        // the code passed along with the screen.
        AdController.track("showAdCustom", new LabelFailLogAction(this.screen, 5));
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        JobScope scope = AdController.scopeHolder.scope;
        ScreenAdShowFailTask task = new ScreenAdShowFailTask(this.delegate, error, null);
        kotlinx.coroutines.a.m(scope, ContextFactory.newContext(), new AdCoroutineRunner(task, null), 2);
        AdController.track("showAdCustom", new LabelFailLogAction(this.screen, 7));
    }

    @Override
    public final void onAdsShowTimeout() {
        JobScope scope = AdController.scopeHolder.scope;
        ScreenAdShowTimeoutTask task = new ScreenAdShowTimeoutTask(this.delegate, null);
        kotlinx.coroutines.a.m(scope, ContextFactory.newContext(), new AdCoroutineRunner(task, null), 2);
        AdController.track("showAdCustom", new LabelFailLogAction(this.screen, 8));
    }

    @Override
    public final void onAdsShowed() {
        JobScope scope = AdController.scopeHolder.scope;
        ScreenAdShowedTask task = new ScreenAdShowedTask(this.delegate, null);
        kotlinx.coroutines.a.m(scope, ContextFactory.newContext(), new AdCoroutineRunner(task, null), 2);
        AdController.track("showAdCustom", new LabelFailLogAction(this.screen, 6));
    }
}
