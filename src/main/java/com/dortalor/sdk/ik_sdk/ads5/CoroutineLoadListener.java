/*
 * Hands load callbacks to a coroutine rather than acting on them inline. Each event is wrapped in
 * a job carrying the MapRemovingLoadListener, plus the error on failure. The job is launched on
 * AdManager's shared scope with ResourceUtils.dispatcher, and the callback returns without waiting
 * for it.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ResourceUtils;

public final class CoroutineLoadListener implements AdLoadListener {
    public final MapRemovingLoadListener holder;

    public CoroutineLoadListener(MapRemovingLoadListener listener) {
        this.holder = listener;
    }

    @Override
    public final void onAdLoadFail(final IKAdError error) {
        error.getClass();
        AdManager adManager = AdManager.instance;
        CoroutineScope coroutineScope = adManager.scope;
        // The error is captured in the job so it is still available when the job runs later.
        LoadFailJob job = new LoadFailJob(this.holder, error);
        coroutineScope.getClass();
        AdCoroutineRunner.launch(coroutineScope, ResourceUtils.dispatcher(), job);
    }

    @Override
    public final void onAdLoaded() {
        AdManager adManager = AdManager.instance;
        CoroutineScope coroutineScope = adManager.scope;
        LoadedJob job = new LoadedJob(this.holder);
        coroutineScope.getClass();
        AdCoroutineRunner.launch(coroutineScope, ResourceUtils.dispatcher(), job);
    }
}
