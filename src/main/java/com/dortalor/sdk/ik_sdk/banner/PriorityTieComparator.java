/*
 * Orders Triple entries by the value comparator first. On a tie it orders them by the ad priority
 * of the IKAdUnitDto in the third element, highest first.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

public final class PriorityTieComparator implements Comparator {

    public final TripleValueComparator valueComparator;

    public PriorityTieComparator(@NotNull TripleValueComparator valueComparator) {
        this.valueComparator = valueComparator;
    }

    @Override
    public int compare(final Object o1, final Object o2) {
        int iCompare = this.valueComparator.compare(o1, o2);
        if (iCompare != 0) {
            return iCompare;
        }
        // A null priority counts as 0, and o2 is compared against o1. So priorities 5 and 3 put 5
        // first, and 3 against null puts 3 first. Entries that are not Triples holding an
        // IKAdUnitDto third throw ClassCastException.
        Integer adPriority = ((IKAdUnitDto) ((Triple) o2).getThird()).getAdPriority();
        Comparable valueOf = adPriority == null ? 0 : adPriority;
        Integer adPriority2 = ((IKAdUnitDto) ((Triple) o1).getThird()).getAdPriority();
        return valueOf.compareTo(adPriority2 == null ? 0 : adPriority2);
    }
}
