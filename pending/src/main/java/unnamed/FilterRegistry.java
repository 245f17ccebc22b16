/*
 * Holds one shared registry that maps FilterType constants to Filter objects and resolves a type
 * to its filter. Most types come in pairs, a constant and its _ALT form, and both map to the same
 * Filter instance; FILTER_3 and FILTER_6 have no alternate key.
 */
package unnamed;

import java.util.HashMap;

public final class FilterRegistry {
   public static final FilterRegistry INSTANCE = new FilterRegistry();
   public final HashMap filters;

   public FilterRegistry() {
      Filter filter5 = new Filter(5);
      Filter filter4 = new Filter(4);
      Filter filter2 = new Filter(2);
      Filter filter7 = new Filter(7);
      Filter filter0 = new Filter(0);
      Filter filter1 = new Filter(1);
      Filter filter8 = new Filter(8);
      Filter filter3 = new Filter(3);
      Filter filter6 = new Filter(6);
      // Nine Filter objects back sixteen keys.
      HashMap map = new HashMap();
      map.put(FilterType.FILTER_5, filter5);
      map.put(FilterType.FILTER_5_ALT, filter5);
      map.put(FilterType.FILTER_4, filter4);
      map.put(FilterType.FILTER_4_ALT, filter4);
      map.put(FilterType.FILTER_2, filter2);
      map.put(FilterType.FILTER_2_ALT, filter2);
      map.put(FilterType.FILTER_7, filter7);
      map.put(FilterType.FILTER_7_ALT, filter7);
      map.put(FilterType.FILTER_0, filter0);
      map.put(FilterType.FILTER_0_ALT, filter0);
      map.put(FilterType.FILTER_1, filter1);
      map.put(FilterType.FILTER_1_ALT, filter1);
      map.put(FilterType.FILTER_8, filter8);
      map.put(FilterType.FILTER_8_ALT, filter8);
      map.put(FilterType.FILTER_3, filter3);
      map.put(FilterType.FILTER_6, filter6);
      this.filters = map;
   }

   public final Filter findFilter(FilterType filterType) {
      Filter filter = (Filter)this.filters.get(filterType);
      if (filter != null) {
         return filter;
      } else {
         // Any type not put above, including null, lands here; null is returned only if this
         // helper call returns.
         CodecSupport.throwIoException(filterType, "Invalid filter: ");
         return null;
      }
   }
}
