/*
 * Immutable value holding a route action's hash policies, optional timeout, cluster name, weighted
 * clusters, plugin config, retry policy and host-rewrite flag. Only hashPolicies must be non-null;
 * every other reference may be null, and equals and hashCode treat null as a value of its own.
 * equals, hashCode and toString take the fields in the same order, so equal instances hash alike
 * as long as each field's own equals and hashCode agree.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class RouteActionValue {
   public final ImmutableList hashPolicies;
   public final Long timeoutNano;
   public final String cluster;
   public final ImmutableList weightedClusters;
   public final PluginConfigEntry namedClusterSpecifierPluginConfig;
   public final RetryPolicyConfig retryPolicy;
   public final boolean autoHostRewrite;

   public RouteActionValue(ImmutableList hashPolicies, Long timeoutNano, String cluster,
         ImmutableList weightedClusters, PluginConfigEntry namedClusterSpecifierPluginConfig,
         RetryPolicyConfig retryPolicy, boolean autoHostRewrite) {
      // The constructor rejects a null hashPolicies; throw null raises a NullPointerException
      // should fail return normally, so no instance holds null there.
      if (hashPolicies == null) {
         NullChecks.fail("Null hashPolicies");
         throw null;
      }
      this.hashPolicies = hashPolicies;
      this.timeoutNano = timeoutNano;
      this.cluster = cluster;
      this.weightedClusters = weightedClusters;
      this.namedClusterSpecifierPluginConfig = namedClusterSpecifierPluginConfig;
      this.retryPolicy = retryPolicy;
      this.autoHostRewrite = autoHostRewrite;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits before any field is compared.
      if (other == this) {
         return true;
      } else {
         if (other instanceof RouteActionValue) {
            RouteActionValue that = (RouteActionValue)other;
            // No null check is needed here because the constructor forbids a null hashPolicies.
            if (this.hashPolicies.equals(that.hashPolicies)) {
               // Each labeled block compares one nullable field, and a mismatch breaks out past
               // every later check to the return false at the end. For example, timeouts 5 and
               // null break here, and so do cluster names a and b in the next block.
               checkTimeout: {
                  Long timeout = this.timeoutNano;
                  Long otherTimeout = that.timeoutNano;
                  if (timeout == null) {
                     if (otherTimeout != null) {
                        break checkTimeout;
                     }
                  } else if (!timeout.equals(otherTimeout)) {
                     break checkTimeout;
                  }

                  checkCluster: {
                     String cluster = this.cluster;
                     String otherCluster = that.cluster;
                     if (cluster == null) {
                        if (otherCluster != null) {
                           break checkCluster;
                        }
                     } else if (!cluster.equals(otherCluster)) {
                        break checkCluster;
                     }

                     checkWeighted: {
                        ImmutableList weighted = this.weightedClusters;
                        ImmutableList otherWeighted = that.weightedClusters;
                        if (weighted == null) {
                           if (otherWeighted != null) {
                              break checkWeighted;
                           }
                        } else if (!weighted.equals(otherWeighted)) {
                           break checkWeighted;
                        }

                        checkPlugin: {
                           PluginConfigEntry plugin = this.namedClusterSpecifierPluginConfig;
                           PluginConfigEntry otherPlugin = that.namedClusterSpecifierPluginConfig;
                           if (plugin == null) {
                              if (otherPlugin != null) {
                                 break checkPlugin;
                              }
                           } else if (!plugin.equals(otherPlugin)) {
                              break checkPlugin;
                           }

                           // The retry check is innermost, so it returns false directly instead of
                           // breaking out.
                           RetryPolicyConfig retry = this.retryPolicy;
                           RetryPolicyConfig otherRetry = that.retryPolicy;
                           if (retry == null) {
                              if (otherRetry != null) {
                                 return false;
                              }
                           } else if (!retry.equals(otherRetry)) {
                              return false;
                           }

                           // Reached only when all six other fields match, so the flag decides the
                           // result.
                           if (this.autoHostRewrite == that.autoHostRewrite) {
                              return true;
                           }
                        }
                     }
                  }
               }
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int policiesHash = this.hashPolicies.hashCode();
      // Each step multiplies the running hash by 1000003 and xors in the next field's hash, using
      // 0 for a null field; int overflow simply wraps.
      int hash = 1000003 * (policiesHash ^ 1000003) ^ (this.timeoutNano == null ? 0 : this.timeoutNano.hashCode());
      String cluster = this.cluster;
      hash = 1000003 * hash ^ (cluster == null ? 0 : cluster.hashCode());
      ImmutableList weighted = this.weightedClusters;
      // The trailing multiply prepares the xor with the plugin hash below, keeping the same
      // pattern across the split into separate statements.
      hash = (hash * 1000003 ^ (weighted == null ? 0 : weighted.hashCode())) * 1000003;
      PluginConfigEntry plugin = this.namedClusterSpecifierPluginConfig;
      int retryHash = 0;
      int partial;
      if (plugin == null) {
         partial = 0;
      } else {
         partial = plugin.hashCode();
      }

      partial = hash ^ partial;
      RetryPolicyConfig retry = this.retryPolicy;
      if (retry != null) {
         retryHash = retry.hashCode();
      }

      // 1231 and 1237 are the values Boolean.hashCode gives for true and false; hash is reused
      // here to hold the flag's hash.
      if (this.autoHostRewrite) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      // Retry and then the flag are folded in last; with every nullable field null and the flag
      // false, the result depends only on the hash of hashPolicies.
      return (partial * 1000003 ^ retryHash) * 1000003 ^ hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RouteAction{hashPolicies=");
      builder.append(this.hashPolicies);
      builder.append(", timeoutNano=");
      builder.append(this.timeoutNano);
      builder.append(", cluster=");
      builder.append(this.cluster);
      builder.append(", weightedClusters=");
      builder.append(this.weightedClusters);
      builder.append(", namedClusterSpecifierPluginConfig=");
      builder.append(this.namedClusterSpecifierPluginConfig);
      builder.append(", retryPolicy=");
      builder.append(this.retryPolicy);
      builder.append(", autoHostRewrite=");
      // The text starts with RouteAction rather than the class name.
      return StringBuilderHelper.finishWith(builder, "}", this.autoHostRewrite);
   }
}
