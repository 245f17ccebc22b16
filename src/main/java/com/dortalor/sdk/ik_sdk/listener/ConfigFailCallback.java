package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKError;

/**
 * Failure callback of a config-gated load: no config at all, or a failure with an error.
 */
public interface ConfigFailCallback {
    void onConfigFail();

    void onFail(IKError error);
}
