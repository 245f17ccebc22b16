/*
 * Holds one route configuration and one policy configuration together as a pair of final
 * references.
 */
package unnamed;

public final class ConfigPair {
   public final RouteConfig route;
   public final PolicyConfig policy;

   public ConfigPair(RouteConfig route, PolicyConfig policy) {
      this.route = route;
      this.policy = policy;
   }
}
