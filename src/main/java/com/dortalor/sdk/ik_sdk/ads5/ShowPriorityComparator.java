/*
 * Orders adapters by show priority, highest first.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;


public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so priorities 3 and 1 sort 3 before 1; compareValues ranks
        // null lowest, which puts null priorities last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((IKAdapterDto) obj2).getShowPriority(), ((IKAdapterDto) obj).getShowPriority());
    }
}
