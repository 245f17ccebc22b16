/*
 * Orders IKAdapterDto values by showPriority, highest first. compare swaps its arguments before
 * Kotlin's compareValues, so priorities 1 and 3 sort as 3, 1. A null priority counts below any
 * value and ends up last.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;


public final class AdapterPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be IKAdapterDto, or the casts throw ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((IKAdapterDto) obj2).getShowPriority(), ((IKAdapterDto) obj).getShowPriority());
    }
}
