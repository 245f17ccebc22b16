/*
 * Orders Triple values by their second element through ValueTripleComparator, and breaks ties by
 * the IKAdUnitDto in the third element, higher adPriority first. Example: two triples with equal
 * second values and priorities null and 2 compare as 2.compareTo(0) = 1, so the triple with
 * priority 2 sorts first.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

public final class ValueThenUnitPriorityComparator implements Comparator {

    public final ValueTripleComparator valueComparator;

    public ValueThenUnitPriorityComparator(ValueTripleComparator valueTripleComparator) {
        this.valueComparator = valueTripleComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Triples whose third element is an IKAdUnitDto, or the casts throw
        // ClassCastException.
        Triple triple = (Triple) obj;
        Triple triple2 = (Triple) obj2;
        // A nonzero result from the value comparison decides the order, and the priorities are
        // read only on a tie.
        int compare = this.valueComparator.compare(triple, triple2);
        if (compare != 0) {
            return compare;
        }
        // Read from the second argument first, so the comparison runs in descending order; a null
        // priority counts as 0.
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
