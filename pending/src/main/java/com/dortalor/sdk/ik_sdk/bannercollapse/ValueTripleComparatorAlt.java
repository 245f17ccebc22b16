package com.dortalor.sdk.ik_sdk.bannercollapse;

import java.util.Comparator;

import kotlin.Triple;

import unnamed.SharedExecutors;

/**
 * Orders triples by their middle value in reverse. Middle values must be Comparable.
 */
public final class ValueTripleComparatorAlt implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return SharedExecutors.compareValues((Comparable) ((Triple) obj2).b, (Comparable) ((Triple) obj).b);
    }
}
