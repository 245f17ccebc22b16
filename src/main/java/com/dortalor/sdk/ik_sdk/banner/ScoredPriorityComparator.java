/*
 * Orders Triple entries by the score comparator first. When scores are equal, the entry whose
 * IKAdUnitDto third element has the larger ad priority comes first.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

public final class ScoredPriorityComparator implements Comparator {
    public final TripleScoreComparator scoreComparator;

    public ScoredPriorityComparator(@NotNull TripleScoreComparator scoreComparator) {
        this.scoreComparator = scoreComparator;
    }

    @Override
    public int compare(final Object o1, final Object o2) {
        int iCompare = this.scoreComparator.compare(o1, o2);
        if (iCompare != 0) {
            return iCompare;
        }
        // A missing priority is treated as 0. Comparing o2 to o1 gives descending order: with o1
        // at 2 and o2 at 7, the result is positive, so the 7 sorts ahead.
        Integer adPriority = ((IKAdUnitDto) ((Triple) o2).getThird()).getAdPriority();
        Comparable valueOf = adPriority == null ? 0 : adPriority;
        Integer adPriority2 = ((IKAdUnitDto) ((Triple) o1).getThird()).getAdPriority();
        return valueOf.compareTo(adPriority2 == null ? 0 : adPriority2);
    }
}
