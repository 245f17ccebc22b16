package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;


/**
 * Comparator sắp xếp danh sách AdUnit theo `adPriority` trong thứ tự giảm dần về giá trị ưu tiên (số cao hơn xuất hiện trước).
 */
public final class AdUnitByPriorityComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped to get descending order: priorities 1, 5, 3 sort as 5, 3, 1. Equal
        // priorities compare as 0.
        return kotlin.comparisons.ComparisonsKt.compareValues(((IKAdUnitDto) second).getAdPriority(), ((IKAdUnitDto) first).getAdPriority());
    }
}
