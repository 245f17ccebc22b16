/*
 * Orders Triple elements whose third value is an IKAdUnitDto. It first applies
 * ReverseTripleComparator to their second values, and only on a tie compares ad priorities, so
 * larger priorities sort earlier. Example: two triples both with second value 5 and priorities 3
 * and null compare as 3 against 0, which places the priority-3 unit first.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

// Falls back to ad priority, highest first, with a missing priority counted as 0.
public final class AdPriorityComparator implements Comparator {
    public final ReverseTripleComparator baseComparator;

    public AdPriorityComparator(ReverseTripleComparator baseComparator) {
        this.baseComparator = baseComparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        Integer defaultPriority = 0;
        int result = baseComparator.compare(left, right);
        if (result != 0) {
            return result;
        }
        Integer rightPriority = ((IKAdUnitDto) ((Triple) right).getThird()).getAdPriority();
        Integer rightValue = rightPriority == null ? defaultPriority : rightPriority;
        Integer leftPriority = ((IKAdUnitDto) ((Triple) left).getThird()).getAdPriority();
        return ((Comparable) rightValue).compareTo(leftPriority != null ? (Object) leftPriority : (Object) defaultPriority);
    }
}
