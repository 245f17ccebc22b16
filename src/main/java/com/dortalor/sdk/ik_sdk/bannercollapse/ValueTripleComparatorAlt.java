package com.dortalor.sdk.ik_sdk.bannercollapse;

import java.util.Comparator;

import kotlin.Triple;


/**
 * Sorts Triples by their second element in descending order by swapping arguments for Kotlin's
 * compareValues. A null second value sorts last, and non-null ones must be Comparable with each
 * other.
 */
public final class ValueTripleComparatorAlt implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Triple) obj2).getSecond(), (Comparable) ((Triple) obj).getSecond());
    }
}
