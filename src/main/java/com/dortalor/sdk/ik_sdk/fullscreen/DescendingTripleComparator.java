/*
 * Orders Triple entries by their second element, largest first, by passing the arguments to
 * compareValues in swapped order; compareValues treats null as smallest, so null seconds end up
 * last.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import java.util.Comparator;

import kotlin.Triple;


public final class DescendingTripleComparator implements Comparator {

   @Override
   public int compare(Object lhs, Object rhs) {
      return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Triple) rhs).getSecond(), (Comparable) ((Triple) lhs).getSecond());
   }
}
