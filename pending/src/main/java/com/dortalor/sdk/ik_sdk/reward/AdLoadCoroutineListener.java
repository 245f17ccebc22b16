package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.LaunchScope;
import unnamed.ResourceUtils;

/**
 * Re-dispatches load results to the wrapped dispatcher on the rewarded manager's scope.
 */
public final class
AdLoadCoroutineListener implements AdLoadListener {
    public final AdLoadCompletionDispatcherAlt adLoader;

    public AdLoadCoroutineListener(AdLoadCompletionDispatcherAlt adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void onAdLoaded() {
        // The dispatcher is reached through a task launched on RewardAdManager's scope, so its
        // callback lookup and removal run inside that task.
        LaunchScope scope = RewardAdManager.INSTANCE.scope;
        AdLoadedNotifier task = new AdLoadedNotifier(this.adLoader, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        LaunchScope scope = RewardAdManager.INSTANCE.scope;
        // Failures take the same route as loads, with the error captured in the task.
        AdLoadFailedNotifier task = new AdLoadFailedNotifier(this.adLoader, error, null);
        kotlinx.coroutines.a.m(scope, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
    }
}
