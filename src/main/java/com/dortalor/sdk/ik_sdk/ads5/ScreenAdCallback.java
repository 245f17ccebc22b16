/*
 * Wraps a delegate listener so that each of the four ad events is passed to it from a coroutine on
 * AdManager.instance.scope. Each event is then logged under "showAdCustom" with a lambda that
 * builds a message naming the screen. Every callback launches its own coroutine with a fresh
 * SupervisorJob as parent, and the log call runs right after the launch without waiting for it.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AdsListener;

/**
 * Forwards ad callbacks to the delegate on the shared ad scope and logs each event for the screen.
 */
public final class ScreenAdCallback implements AdsListener {
    /**
     * May be null; the check happens inside each coroutine, so events still get logged when there
     * is no delegate.
     */
    public final AdsListener delegate;
    public final String screen;

    public ScreenAdCallback(AdsListener delegate, String screen) {
        this.delegate = delegate;
        this.screen = screen;
    }

    /**
     * For screen "home" this yields "screen=home onAdsDismiss"; a null screen prints as "null".
     * The three builders below follow the same pattern.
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
        CoroutineScope scope = AdManager.instance.scope;
        AdsListener delegate = this.delegate;
        // With the new SupervisorJob as parent, this coroutine is not a child of the scope's job:
        // cancelling AdManager's scope does not cancel it, and a failure in the delegate does not
        // cancel the scope. The dispatcher comes from the scope's context.
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new AdCoroutineRunner((s, c) -> { if (delegate != null) delegate.onAdsDismiss(); return Unit.INSTANCE; }, null));
        // Runs right after the launch, so this log entry can precede the delegate call.
        AdManager.instance.log("showAdCustom", () -> dismissLogMessage(this.screen));
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        CoroutineScope scope = AdManager.instance.scope;
        AdsListener delegate = this.delegate;
        // The error is captured by the lambda and passed unchanged to the delegate.
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new AdCoroutineRunner((s, c) -> { if (delegate != null) delegate.onAdsShowFail(error); return Unit.INSTANCE; }, null));
        AdManager.instance.log("showAdCustom", () -> showFailLogMessage(this.screen));
    }

    @Override
    public final void onAdsShowTimeout() {
        CoroutineScope scope = AdManager.instance.scope;
        AdsListener delegate = this.delegate;
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new AdCoroutineRunner((s, c) -> { if (delegate != null) delegate.onAdsShowTimeout(); return Unit.INSTANCE; }, null));
        AdManager.instance.log("showAdCustom", () -> showTimeoutLogMessage(this.screen));
    }

    @Override
    public final void onAdsShowed() {
        CoroutineScope scope = AdManager.instance.scope;
        AdsListener delegate = this.delegate;
        BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT, new AdCoroutineRunner((s, c) -> { if (delegate != null) delegate.onAdsShowed(); return Unit.INSTANCE; }, null));
        AdManager.instance.log("showAdCustom", () -> showedLogMessage(this.screen));
    }
}
