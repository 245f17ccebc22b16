/*
 * Relays rewarded interstitial show events to a caller's listener and records them. Each callback
 * launches a coroutine through AdCoroutineRunner in RewardedInterController's scope, using the
 * dispatcher from ResourceUtils, to notify the wrapped listener, and then logs a screen-tagged
 * message under showRewardedAd. A show failure is also reported to AdEventTracker. The showed and
 * timeout paths check the listener for null inline, while the dismiss, reward and fail paths hand
 * it to task objects.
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
 * Forwards rewarded interstitial show events to the listener on the manager's scope and logs them.
 */
public final class
InterstitialRewardedListener implements RewardedAdShowListener {
    public final RewardedAdShowListener listener;
    public final String screen;

    public InterstitialRewardedListener(RewardedAdShowListener listener, String screen) {
        this.listener = listener;
        this.screen = screen;
    }

    /**
     * Example: screen "home" with an error gives "screen=home onAdsShowFail " followed by the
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
        CoroutineScope scope = RewardedInterController.INSTANCE.scope;
        RewardedAdShowListener task = this.listener;
        // The null check runs inside the coroutine, so a null listener simply ends the coroutine
        // with Unit.
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { if (task != null) task.onAdsShowed(); return kotlin.Unit.INSTANCE; });
        // Logging is lazy: showedMessage runs only if logWithTag invokes the lambda.
        RewardedInterController.INSTANCE.logWithTag("showRewardedAd", () -> showedMessage(this.screen));
    }

    @Override
    public final void onAdsDismiss() {
        CoroutineScope scope = RewardedInterController.INSTANCE.scope;
        // The dismiss notification is wrapped in DismissTask, whose run is the whole coroutine
        // body.
        DismissTask task = new DismissTask(this.listener);
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { task.run(); return kotlin.Unit.INSTANCE; });
        RewardedInterController.INSTANCE.logWithTag("showRewardedAd", () -> dismissMessage(this.screen));
    }

    @Override
    public final void onAdsRewarded() {
        CoroutineScope scope = RewardedInterController.INSTANCE.scope;
        RewardTask task = new RewardTask(this.listener);
        // The reward notification is launched like the other events, and its log line follows
        // under the same tag.
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { task.run(); return kotlin.Unit.INSTANCE; });
        RewardedInterController.INSTANCE.logWithTag("showRewardedAd", () -> rewardedMessage(this.screen));
    }

    @Override
    public final void onAdsShowTimeout() {
        CoroutineScope scope = RewardedInterController.INSTANCE.scope;
        RewardedAdShowListener task = this.listener;
        // A timeout follows the same inline null-check path as onAdsShowed.
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { if (task != null) task.onAdsShowTimeout(); return kotlin.Unit.INSTANCE; });
        RewardedInterController.INSTANCE.logWithTag("showRewardedAd", () -> showTimeoutMessage(this.screen));
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        CoroutineScope scope = RewardedInterController.INSTANCE.scope;
        // The error is captured in the task when the failure arrives, before the coroutine starts.
        FailNotifyTask task = new FailNotifyTask(this.listener, error);
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { task.run(); return kotlin.Unit.INSTANCE; });
        // error.getCode() and getMessage() are read here without a null check, so onAdsShowFail
        // needs a non-null error. The code is sent as a string under error_code, alongside the
        // literal ad type and event names shown.
        AdEventTracker.logAdShow("rewarded_inter", "show_failed", this.screen,
                new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
        RewardedInterController.INSTANCE.logWithTag("showRewardedAd", () -> showFailMessage(this.screen, error));
    }

    /**
     * For screen "home" this gives "screen=home onAdsDismiss".
     */
    public static final String dismissMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsDismiss");
    }
}
