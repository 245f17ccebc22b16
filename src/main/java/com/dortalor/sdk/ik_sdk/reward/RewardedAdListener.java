/*
 * Relays rewarded ad show events to a caller's listener and records them. For each event, a
 * coroutine is launched through AdCoroutineRunner in RewardAdManager's scope, using the dispatcher
 * from ResourceUtils, to notify the wrapped listener, followed by a lazy screen-tagged log line
 * under showRewardedAd. Failures are also sent to AdEventTracker. The showed and timeout paths
 * check the listener for null inline, while the dismiss, reward and fail paths pass it to task
 * objects.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Pair;

import unnamed.RewardedAdShowListener;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ResourceUtils;

/**
 * Forwards rewarded show events to the listener on the manager's scope and logs them.
 */
public final class
RewardedAdListener implements RewardedAdShowListener {
    public final RewardedAdShowListener listener;
    public final String screen;

    public RewardedAdListener(RewardedAdShowListener listener, String screen) {
        this.listener = listener;
        this.screen = screen;
    }

    /**
     * Example: screen "shop" with an error gives "screen=shop onAdsShowFail " followed by the
     * error's string form.
     */
    public static final String showFailMessage(String screen, IKAdError error) {
        return "screen=" + screen + " onAdsShowFail " + error;
    }

    public static final String rewardedMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsRewarded");
    }

    public static final String showTimeoutMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsShowTimeout");
    }

    public static final String showedMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsShowed");
    }

    @Override
    public final void onAdsShowed() {
        CoroutineScope scope = RewardAdManager.INSTANCE.scope;
        RewardedAdShowListener task = this.listener;
        // The listener is checked for null when the coroutine runs, and the body always returns
        // Unit.
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { if (task != null) task.onAdsShowed(); return kotlin.Unit.INSTANCE; });
        // The message lambda is evaluated only if logRewardStep calls it.
        RewardAdManager.INSTANCE.logRewardStep("showRewardedAd", () -> showedMessage(this.screen));
    }

    @Override
    public final void onAdsDismiss() {
        CoroutineScope scope = RewardAdManager.INSTANCE.scope;
        DismissDispatch task = new DismissDispatch(this.listener);
        // DismissDispatch receives the listener as it is, and its run forms the coroutine body.
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { task.run(); return kotlin.Unit.INSTANCE; });
        RewardAdManager.INSTANCE.logRewardStep("showRewardedAd", () -> dismissMessage(this.screen));
    }

    @Override
    public final void onAdsRewarded() {
        CoroutineScope scope = RewardAdManager.INSTANCE.scope;
        RewardDispatch task = new RewardDispatch(this.listener);
        // The reward event goes through RewardDispatch and is then logged as "screen=<screen>
        // onAdsRewarded".
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { task.run(); return kotlin.Unit.INSTANCE; });
        RewardAdManager.INSTANCE.logRewardStep("showRewardedAd", () -> rewardedMessage(this.screen));
    }

    @Override
    public final void onAdsShowTimeout() {
        CoroutineScope scope = RewardAdManager.INSTANCE.scope;
        RewardedAdShowListener task = this.listener;
        // A timeout uses the same inline null-checked path as onAdsShowed.
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { if (task != null) task.onAdsShowTimeout(); return kotlin.Unit.INSTANCE; });
        RewardAdManager.INSTANCE.logRewardStep("showRewardedAd", () -> showTimeoutMessage(this.screen));
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        CoroutineScope scope = RewardAdManager.INSTANCE.scope;
        // The task captures the error at the moment of failure and hands it on when the coroutine
        // runs.
        FailDispatch task = new FailDispatch(this.listener, error);
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { task.run(); return kotlin.Unit.INSTANCE; });
        // The error's code and message are read with no null check, so a null error throws here.
        // The code is converted to a string and tracked under the reward ad type with the
        // show_failed event.
        AdEventTracker.logAdShow("reward", "show_failed", this.screen,
                new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
        RewardAdManager.INSTANCE.logRewardStep("showRewardedAd", () -> showFailMessage(this.screen, error));
    }

    /**
     * Builds the dismiss log text; screen "shop" gives "screen=shop onAdsDismiss".
     */
    public static final String dismissMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsDismiss");
    }
}
