package com.dortalor.sdk.ik_sdk.ads6;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;


/**
 * Builds the log message for an adapter whose first ad loaded.
 */
public final class
LoadedAdLogMessage implements Function0 {
    public final IKAdapterDto dto;

    public LoadedAdLogMessage(IKAdapterDto iKAdapterDto) {
        this.dto = iKAdapterDto;
    }

    /**
     * Reads the dto's ad network each time it is invoked, so the text reflects the dto at that
     * moment.
     */
    @Override
    public final String invoke() {
        return ("" + "loadFirstAdInner process " + this.dto.getAdNetwork() + " onAdLoaded");
    }
}
