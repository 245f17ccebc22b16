/*
 * Sorts Triples first by their second element, descending, through the wrapped comparator. Ties
 * are broken by the ad priority of the IKAdUnitDto in the third slot, also descending, with a null
 * priority counted as 0.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

public final class TriplePriorityComparator implements Comparator {
    public final TripleSecondComparator secondComparator;

    public TriplePriorityComparator(TripleSecondComparator comparator) {
        this.secondComparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer zero = 0;
        int compare = this.secondComparator.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        // The second argument's priority is read first, which makes the order descending; e.g.
        // with equal seconds, priorities 5 and null compare as 5 against 0, so the 5 sorts first.
        Integer adPriority = ((IKAdUnitDto) ((Triple) obj2).getThird()).getAdPriority();
        Integer first = adPriority == null ? zero : adPriority;
        Integer adPriority2 = ((IKAdUnitDto) ((Triple) obj).getThird()).getAdPriority();
        return ((Comparable) first).compareTo(adPriority2 != null ? (Object) adPriority2 : (Object) zero);
    }
}
