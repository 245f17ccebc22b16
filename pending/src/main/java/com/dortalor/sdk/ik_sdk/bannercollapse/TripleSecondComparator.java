package com.dortalor.sdk.ik_sdk.bannercollapse;

import java.util.Comparator;

import kotlin.Triple;

import unnamed.SharedExecutors;

/**
 * obj2 is compared to obj, so larger b values sort first.
 */
public final class TripleSecondComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return SharedExecutors.compareValues((Comparable) ((Triple) obj2).b, (Comparable) ((Triple) obj).b);
    }
}
