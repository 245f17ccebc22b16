/*
 * Adapts a SimpleResultCallback to the RemoteConfigCallback interface. On success it passes the
 * map through unchanged; on failure it drops the IKError, because the target's onFail takes no
 * argument.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

import unnamed.RemoteConfigCallback;
import unnamed.SimpleResultCallback;

public final class ResultCallbackAdapter implements RemoteConfigCallback {
    public final SimpleResultCallback callback;

    public ResultCallbackAdapter(SimpleResultCallback simpleResultCallback) {
        this.callback = simpleResultCallback;
    }

    @Override
    public final void onFail(IKError iKError) {
        // The callback is dereferenced without a null check, so it must be non-null; a null
        // callback throws NullPointerException here.
        this.callback.onFail();
    }

    @Override
    public final void onSuccess(HashMap hashMap) {
        this.callback.onSuccess(hashMap);
    }
}
