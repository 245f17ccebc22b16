/*
 * Orders Triple values by their second element through ValueTripleComparatorAlt, and on a tie by
 * the adPriority of the IKAdUnitDto in the third element, highest first. A null adPriority counts
 * as 0. Example: with equal second values, priorities 3 and null give 3.compareTo(0) = 1 against
 * the null one, so the priority-3 triple comes first.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

public final class ValueThenUnitPriorityComparatorAlt implements Comparator {

    public final ValueTripleComparatorAlt valueComparator;

    public ValueThenUnitPriorityComparatorAlt(ValueTripleComparatorAlt valueTripleComparatorAlt) {
        this.valueComparator = valueTripleComparatorAlt;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // A non-Triple argument, or a third element that is not an IKAdUnitDto, throws
        // ClassCastException.
        Triple triple = (Triple) obj;
        Triple triple2 = (Triple) obj2;
        int compare = this.valueComparator.compare(triple, triple2);
        if (compare != 0) {
            return compare;
        }
        // Taken from the second argument so higher priorities sort earlier; a missing priority
        // becomes 0.
        Integer NumPriority = ((IKAdUnitDto) triple2.getThird()).getAdPriority();
        if (NumPriority == null) {
            NumPriority = 0;
        }
        Integer adPriority = ((IKAdUnitDto) triple.getThird()).getAdPriority();
        if (adPriority == null) {
            adPriority = 0;
        }
        return NumPriority.compareTo(adPriority);
    }
}
