package com.dortalor.sdk.ik_sdk.fullscreen;

import java.util.Comparator;

import kotlin.Triple;


/** Orders triples by their second element, highest first. */
public final class SecondElementComparator implements Comparator {
    /**
     * Kotlin's compareValues ranks null below any value, so with the arguments swapped, nulls sort
     * last: seconds 5, null and 9 come out as 9, 5, null.
     */
    @Override
    public final int compare(Object first, Object second) {
        Triple secondTriple = (Triple) second;
        Triple firstTriple = (Triple) first;
        return kotlin.comparisons.ComparisonsKt.compareValues(
                (Comparable) secondTriple.getSecond(),
                (Comparable) firstTriple.getSecond());
    }
}
