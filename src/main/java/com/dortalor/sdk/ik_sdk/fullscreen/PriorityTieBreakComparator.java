/*
 * Second-level ordering for ad candidates held as triples whose third element is an IKAdUnitDto.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

/** Breaks ties of the delegate by ad priority, highest first; a missing priority counts as 0. */
public final class PriorityTieBreakComparator implements Comparator {

    public final SecondElementComparator delegate;

    public PriorityTieBreakComparator(SecondElementComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        Integer zero = 0;
        int result = this.delegate.compare(first, second);
        if (result != 0) {
            return result;
        }
        // Reached only on a tie. A third element that is not an IKAdUnitDto throws
        // ClassCastException.
        Triple secondTriple = (Triple) second;
        Integer adPriority = ((IKAdUnitDto) secondTriple.getThird()).getAdPriority();
        Integer secondPriority = adPriority != null ? adPriority : zero;
        Triple firstTriple = (Triple) first;
        Integer adPriority2 = ((IKAdUnitDto) firstTriple.getThird()).getAdPriority();
        Integer firstPriority = adPriority2 != null ? adPriority2 : zero;
        // Comparing second against first puts higher priority first. With priorities 3 and
        // missing, this gives 0.compareTo(3) = -1, so the priority-3 triple sorts ahead.
        return secondPriority.compareTo(firstPriority);
    }
}
