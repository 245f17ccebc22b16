/*
 * Has the same shape as DeferredLoadCallback but serves a ResultCallback. onConfigFail schedules a
 * ResultCallbackAction on the UI scope through AdCoroutineRunner. onFail passes the IKError
 * straight through. A null callback is skipped only in onFail.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.sdk.ik_sdk.listener.ConfigFailCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.AdTracker;
import unnamed.ResourceUtils;
import unnamed.ResultCallback;

public final class DeferredResultCallback implements ConfigFailCallback {
    public final ResultCallback callback;

    public DeferredResultCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onConfigFail() {
        kotlinx.coroutines.CoroutineScope muiScope = AdTracker.tracker.getMUiScope();
        ResultCallbackAction loader = new ResultCallbackAction(this.callback, null);
        kotlinx.coroutines.BuildersKt.launch(muiScope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(loader, null));
    }

    @Override
    public final void onFail(IKError iKError) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            // Unlike the SimpleResultCallback variant, the caller receives the error object
            // itself.
            resultCallback.onFail(iKError);
        }
    }
}
