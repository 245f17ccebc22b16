/*
 * Delegates both RemoteConfigCallback methods unchanged to another RemoteConfigCallback, adding a
 * separate object but no behaviour.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

import unnamed.RemoteConfigCallback;

public final class ResultCallbackWrapper implements RemoteConfigCallback {
    public final RemoteConfigCallback callback;

    public ResultCallbackWrapper(RemoteConfigCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onFail(IKError iKError) {
        // Needs a non-null callback; a null one throws NullPointerException on either call.
        this.callback.onFail(iKError);
    }

    @Override
    public final void onSuccess(HashMap hashMap) {
        this.callback.onSuccess(hashMap);
    }
}
