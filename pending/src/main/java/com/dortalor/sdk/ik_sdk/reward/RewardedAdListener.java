package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Pair;

import unnamed.AdShowListener;
import unnamed.FailCallTask;
import unnamed.LaunchScope;
import unnamed.ResourceUtils;
import unnamed.ScreenCallTaskAlt;

/**
 * Forwards rewarded show events to the listener on the manager's scope and logs them.
 */
public final class
RewardedAdListener implements AdShowListener {
    public final AdShowListener listener;
    public final String screen;

    public RewardedAdListener(AdShowListener listener, String screen) {
        this.listener = listener;
        this.screen = screen;
    }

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
        // These events go to RewardAdManager's scope, while InterstitialRewardedListener uses
        // SdkDatabase's scope.
        LaunchScope scope = RewardAdManager.INSTANCE.scope;
        ShownDispatch task = new ShownDispatch(this.listener, null);
        // The listener is reached through a task launched on the scope with the shared dispatcher,
        // not called inline here.
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        RewardAdManager.logRewardCall("showRewardedAd", new ScreenCallTaskAlt(this.screen, 4));
    }

    @Override
    public final void onAdsDismiss() {
        LaunchScope scope = RewardAdManager.INSTANCE.scope;
        DismissDispatch task = new DismissDispatch(this.listener, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        RewardAdManager.logRewardCall("showRewardedAd", new ScreenCallTaskAlt(this.screen, 6));
    }

    @Override
    public final void onAdsRewarded() {
        LaunchScope scope = RewardAdManager.INSTANCE.scope;
        RewardDispatch task = new RewardDispatch(this.listener, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        RewardAdManager.logRewardCall("showRewardedAd", new ScreenCallTaskAlt(this.screen, 7));
    }

    @Override
    public final void onAdsShowTimeout() {
        LaunchScope scope = RewardAdManager.INSTANCE.scope;
        TimeoutDispatch task = new TimeoutDispatch(this.listener, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        RewardAdManager.logRewardCall("showRewardedAd", new ScreenCallTaskAlt(this.screen, 5));
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        LaunchScope scope = RewardAdManager.INSTANCE.scope;
        FailDispatch task = new FailDispatch(this.listener, error, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        // Only show failures go to the analytics tracker with the "reward" label. The error must
        // be non-null here.
        AdEventTracker.logAdShowTrack("reward", "show_failed", this.screen,
                new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
        RewardAdManager.logRewardCall("showRewardedAd", new FailCallTask(this.screen, error, 4));
    }

    public static final String dismissMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsDismiss");
    }
}
