/*
 * Performs the same deferral as AdLoadCoroutineListener, but in RewardedInterController's scope
 * and around an AdLoadCompletionDispatcher. Each result becomes a task launched through
 * AdCoroutineRunner with the dispatcher from ResourceUtils.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ResourceUtils;

/**
 * Re-dispatches load results to the wrapped dispatcher on the rewarded interstitial manager's scope.
 */
public final class
AdLoadCoroutineListenerB implements AdLoadListener {
    public final AdLoadCompletionDispatcher adLoader;

    public AdLoadCoroutineListenerB(AdLoadCompletionDispatcher adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void onAdLoaded() {
        CoroutineScope scope = RewardedInterController.INSTANCE.scope;
        AdLoadedLambda task = new AdLoadedLambda(this.adLoader);
        // Here the coroutine's continuation is handed to the task's invoke, and whatever that
        // returns becomes the coroutine body's result.
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> task.invoke(c));
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        CoroutineScope scope = RewardedInterController.INSTANCE.scope;
        AdLoadFailLambda task = new AdLoadFailLambda(this.adLoader, error);
        AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher(), (s, c) -> task.invoke(c));
    }
}
