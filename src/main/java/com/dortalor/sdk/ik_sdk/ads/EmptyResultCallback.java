/*
 * A SimpleResultCallback whose two methods do nothing, so passing it discards both failures and
 * the success map.
 */
package com.dortalor.sdk.ik_sdk.ads;

import java.util.HashMap;

import unnamed.SimpleResultCallback;

public final class EmptyResultCallback implements SimpleResultCallback {
    @Override
    public final void onFail() {
    }

    @Override
    public final void onSuccess(HashMap hashMap) {
    }
}
