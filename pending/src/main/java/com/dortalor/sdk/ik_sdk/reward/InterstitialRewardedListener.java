package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Pair;

import unnamed.AdShowListener;
import unnamed.FailCallTask;
import unnamed.LaunchScope;
import unnamed.ResourceUtils;
import unnamed.ScreenCallTask;
import unnamed.ScreenCallTaskAlt;

/**
 * Forwards rewarded interstitial show events to the listener on the manager's scope and logs them.
 */
public final class
InterstitialRewardedListener implements AdShowListener {
    public final AdShowListener listener;
    public final String screen;

    public InterstitialRewardedListener(AdShowListener listener, String screen) {
        this.listener = listener;
        this.screen = screen;
    }

    /**
     * Plain string concatenation is used, so a null screen or error appears as "null".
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
        // These events go to SdkDatabase's scope, while RewardedAdListener uses RewardAdManager's
        // scope.
        LaunchScope scope = SdkDatabase.INSTANCE.scope;
        ShowedTask task = new ShowedTask(this.listener, null);
        // The listener is reached through a task launched on the scope with the shared dispatcher,
        // not called inline here.
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        SdkDatabase.logWithTag("showRewardedAd", new ScreenCallTask(this.screen, 28));
    }

    @Override
    public final void onAdsDismiss() {
        LaunchScope scope = SdkDatabase.INSTANCE.scope;
        DismissTask task = new DismissTask(this.listener, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        SdkDatabase.logWithTag("showRewardedAd", new ScreenCallTask(this.screen, 27));
    }

    @Override
    public final void onAdsRewarded() {
        LaunchScope scope = SdkDatabase.INSTANCE.scope;
        RewardTask task = new RewardTask(this.listener, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        SdkDatabase.logWithTag("showRewardedAd", new ScreenCallTaskAlt(this.screen, 0));
    }

    @Override
    public final void onAdsShowTimeout() {
        LaunchScope scope = SdkDatabase.INSTANCE.scope;
        ShowTimeoutTask task = new ShowTimeoutTask(this.listener, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        SdkDatabase.logWithTag("showRewardedAd", new ScreenCallTask(this.screen, 29));
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        LaunchScope scope = SdkDatabase.INSTANCE.scope;
        FailNotifyTask task = new FailNotifyTask(this.listener, error, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
        // Only show failures go to the analytics tracker. The label is "rewarded_inter", the code
        // is sent as text, and the message is sent as it is.
        AdEventTracker.logAdShowTrack("rewarded_inter", "show_failed", this.screen,
                new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
        // The error must be non-null here, since the tracker call above already dereferences it.
        SdkDatabase.logWithTag("showRewardedAd", new FailCallTask(this.screen, error, 3));
    }

    public static final String dismissMessage(String screen) {
        return ("" + "screen=" + screen + " onAdsDismiss");
    }
}
