/*
 * Orders Triple entries by their second value, largest first, and breaks ties by the third
 * element's ad priority, also largest first.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

public final class AdPriorityComparator implements Comparator {
   public final DescendingTripleComparator tripleComparator;

   public AdPriorityComparator(DescendingTripleComparator tripleComparator) {
      this.tripleComparator = tripleComparator;
   }

   @Override
   public int compare(Object lhs, Object rhs) {
      // Dùng triple comparator trước (sort theo value B giảm dần)
      int tripleComparison = tripleComparator.compare(lhs, rhs);
      if (tripleComparison != 0) {
         return tripleComparison;
      }

      // Sau đó sort theo adPriority (C là IKAdUnitDto)
      Integer rhsPriority = ((IKAdUnitDto) ((Triple) rhs).getThird()).getAdPriority();
      // A missing priority counts as 0, so tied entries with priorities 3, null and 1 sort as 3,
      // 1, null.
      if (rhsPriority == null) rhsPriority = 0;

      Integer lhsPriority = ((IKAdUnitDto) ((Triple) lhs).getThird()).getAdPriority();
      if (lhsPriority == null) lhsPriority = 0;

      // Comparing rhs to lhs puts higher priorities first: with lhs 5 and rhs 2, 2.compareTo(5) is
      // negative, so lhs sorts earlier.
      return rhsPriority.compareTo(lhsPriority);
   }
}
