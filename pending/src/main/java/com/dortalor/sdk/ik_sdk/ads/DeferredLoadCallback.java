/*
 * Bridges a config result to a SimpleResultCallback. On onConfigFail it launches a coroutine on
 * the tracker's UI scope, and that coroutine runs a SimpleCallbackAction built around the held
 * callback. On onFail it reports failure to the callback directly. The callback may be null:
 * onFail skips a null callback, but onConfigFail passes it into the action without a check.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.sdk.ik_sdk.listener.ConfigFailCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.AdTracker;
import unnamed.ResourceUtils;
import unnamed.SimpleResultCallback;
import unnamed.UiScope;

public final class DeferredLoadCallback implements ConfigFailCallback {
    public final SimpleResultCallback callback;

    public DeferredLoadCallback(SimpleResultCallback simpleResultCallback) {
        this.callback = simpleResultCallback;
    }

    @Override
    public final void onConfigFail() {
        UiScope muiScope = AdTracker.tracker.getMUiScope();
        SimpleCallbackAction loader = new SimpleCallbackAction(this.callback, null);
        // launch returns a Job at once without waiting for the action, and when the action runs
        // depends on ResourceUtils.dispatcher() and CoroutineStart.DEFAULT.
        kotlinx.coroutines.BuildersKt.launch(muiScope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(loader, null));
    }

    @Override
    public final void onFail(IKError iKError) {
        SimpleResultCallback simpleResultCallback = this.callback;
        if (simpleResultCallback != null) {
            // The IKError is dropped here because SimpleResultCallback.onFail takes no argument.
            simpleResultCallback.onFail();
        }
    }
}
