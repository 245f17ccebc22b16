/*
 * Sorts adapter DTOs by show priority in descending order. A non-IKAdapterDto argument fails on
 * the cast.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;


/**
 * Orders adapters by descending show priority.
 */
public final class ShowPriorityComparatorV implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        int secondPriority = ((IKAdapterDto)second).getShowPriority();
        int firstPriority = ((IKAdapterDto)first).getShowPriority();
        // Swapping the operands turns ascending into descending: 6 and 9 give compare(9, 6) = 1,
        // so 9 leads.
        return kotlin.jvm.internal.Intrinsics.compare(secondPriority, firstPriority);
    }
}
