package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.util.Comparator;

/**
 * Sắp xếp các ad đã tải theo `adPriority` giảm dần.
 */
public final class LoadedAdPriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Comparing second against first gives descending order: priorities 1, 4, 2 sort as 4, 2,
        // 1.
        return ((Comparable) Integer.valueOf(((IKSdkBaseLoadedAd) second).getAdPriority())).compareTo(Integer.valueOf(((IKSdkBaseLoadedAd) first).getAdPriority()));
    }
}
