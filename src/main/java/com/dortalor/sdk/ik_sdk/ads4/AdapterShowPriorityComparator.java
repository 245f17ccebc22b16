/*
 * Puts adapters with higher showPriority first and those with a null showPriority last; for
 * example, 1, null, 4 becomes 4, 1, null.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;


public final class AdapterShowPriorityComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((IKAdapterDto) second).getShowPriority(), ((IKAdapterDto) first).getShowPriority());
    }
}
