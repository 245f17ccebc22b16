/*
 * Decides, under a stated contract, whether one callable member relates to another for an owner
 * class; getResult gives the outcome for each pair.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

public interface OverridabilityCondition {
    ExternalOverridabilityCondition$Contract getContract();

    ExternalOverridabilityCondition$Result getResult(CallableMember first, CallableMember second, OwnerClass owner);
}
