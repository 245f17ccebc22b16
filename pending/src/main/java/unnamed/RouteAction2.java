/*
 * Holds a route match together with an optional action and its list of filter choices. The
 * constructor checks that the three fit together, and all fields are final.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class RouteAction2 {
   public final RouteMatch routeMatch;
   public final RouteAction filter;
   public final ImmutableList filterChoices;
   
   public RouteAction2(RouteMatch routeMatch, RouteAction filter, ImmutableList filterChoices) {
      this.routeMatch = Preconditions.checkNotNull(routeMatch, "routeMatch");
      // Choices are valid when filter is null, or when filter is set and at least one choice is
      // given.
      boolean choicesValid;
      if (filter != null) {
         if (!filterChoices.isEmpty()) {
            choicesValid = true;
         } else {
            choicesValid = false;
         }
      } else {
         choicesValid = true;
      }

      Preconditions.checkArgument(choicesValid, "filter may be empty only for non-forwarding action");
      this.filter = filter;
      // When the action has weighted clusters, there must be exactly one choice per cluster; for
      // example, three clusters need three choices.
      if (this.filter != null && filter.weightedClusters != null) {
         Preconditions.checkArgument(filter.weightedClusters.size() == filterChoices.size(), "filter choices must match size of weighted clusters");
      }

      Iterator iterator = filterChoices.iterator();

      FilterChoice choice;
      while(iterator.hasNext()) {
         choice = (FilterChoice)iterator.next();
         Preconditions.checkNotNull(choice, "entry in filterChoices is null");
      }

      this.filterChoices = Preconditions.checkNotNull(filterChoices, "filterChoices");
   }

   /**
    * Wraps a single choice in a one-element list and applies the same checks.
    */
   public RouteAction2(RouteMatch routeMatch, RouteAction filter, FilterChoice filterChoices) {
      this(routeMatch, filter, ImmutableList.of(filterChoices));
   }
}
