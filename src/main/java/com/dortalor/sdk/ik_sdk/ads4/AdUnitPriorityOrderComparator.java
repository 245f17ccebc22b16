/*
 * Orders ad units by adPriority from highest to lowest, with null priorities last; for example, 1,
 * null, 3 sorts as 3, 1, null.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;


public final class AdUnitPriorityOrderComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((IKAdUnitDto) second).getAdPriority(), ((IKAdUnitDto) first).getAdPriority());
    }
}
