/*
 * Sorts Triples by second value in descending order, since the arguments are swapped; a null value
 * counts as smallest.
 */
package com.dortalor.sdk.ik_sdk.banner;

import java.util.Comparator;

import kotlin.Triple;


public final class TripleValueComparator implements Comparator {
    @Override
    public int compare(final Object o1, final Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Triple) o2).getSecond(), (Comparable) ((Triple) o1).getSecond());
    }
}
