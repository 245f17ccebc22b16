/*
 * Debug text for a successful load, built only when the logger invokes it.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;


public final class LoadSuccessLogMessage implements Function0 {
    public final String tag;
    public final IKAdapterDto adapter;

    public LoadSuccessLogMessage(String tag, IKAdapterDto adapter) {
        this.tag = tag;
        this.adapter = adapter;
    }

    @Override
    public final String invoke() {
        // Example: tag "p1" and network X give "p1, process X onAdLoaded".
        return ("" + this.tag + ", process " + this.adapter.getAdNetwork() + " onAdLoaded");
    }
}
