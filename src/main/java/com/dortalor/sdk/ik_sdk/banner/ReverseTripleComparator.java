/*
 * Casts both elements to Triple and compares the right element's second value against the left's
 * with compareValues. That function ranks null lowest, so after the reversal nulls sort last.
 */
package com.dortalor.sdk.ik_sdk.banner;

import java.util.Comparator;

import kotlin.Triple;


// Orders triples by their second value, highest first.
public final class ReverseTripleComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        Triple that = (Triple) right;
        Comparable thatValue = (Comparable) that.getSecond();
        Triple it = (Triple) left;
        return kotlin.comparisons.ComparisonsKt.compareValues(thatValue, (Comparable) it.getSecond());
    }
}
