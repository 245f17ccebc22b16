package com.dortalor.sdk.ik_sdk.bannercollapse;

import java.util.Comparator;

import kotlin.Triple;


/**
 * Compares Triples by their second element in reverse order, so larger values sort first and,
 * because compareValues ranks null lowest, null values sort last.
 */
public final class TripleSecondComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Triple) obj2).getSecond(), (Comparable) ((Triple) obj).getSecond());
    }
}
