/*
 * Defers the handling of a load result to a coroutine. Each callback builds a small task around
 * the wrapped AdLoadCompletionDispatcherAlt and launches it through AdCoroutineRunner in
 * RewardAdManager's scope, using the dispatcher from ResourceUtils.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;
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
        CoroutineScope scope = RewardAdManager.INSTANCE.scope;
        AdLoadedNotifier task = new AdLoadedNotifier(this.adLoader);
        // The lambda ignores its scope and continuation arguments and returns Unit after
        // notifyListener.
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { task.notifyListener(); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        CoroutineScope scope = RewardAdManager.INSTANCE.scope;
        // The error object is stored in the task now and passed on when the coroutine runs.
        AdLoadFailedNotifier task = new AdLoadFailedNotifier(this.adLoader, error);
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> { task.notifyListener(); return kotlin.Unit.INSTANCE; });
    }
}
