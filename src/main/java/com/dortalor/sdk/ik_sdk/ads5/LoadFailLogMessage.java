/*
 * Debug text for a failed load, built only when the logger invokes it.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFailLogMessage implements Function0 {

    public final String tag;
    public final IKAdapterDto adapter;
    public final IKAdError error;

    public LoadFailLogMessage(String tag, IKAdapterDto adapter, IKAdError error) {
        this.tag = tag;
        this.adapter = adapter;
        this.error = error;
    }

    @Override
    public final String invoke() {
        // Example: tag "p1", network X and error E give "p1, process X onAdLoadFail E".
        return tag + ", process " + adapter.getAdNetwork() + " onAdLoadFail " + error;
    }
}
