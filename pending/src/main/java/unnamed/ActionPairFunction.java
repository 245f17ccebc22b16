/*
 * Wraps a no-argument action whose mode, fixed at construction, picks what invoke does. Mode 0
 * returns an ActionPair of two new instances over the same owner, with modes 1 and 2. Mode 1 runs
 * the owner's primaryAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionPairFunction implements Function0 {
    public final int mode;
    public final ActionHolder owner;

    public ActionPairFunction(ActionHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ActionHolder owner = this.owner;
        switch (mode) {
            case 0:
                return new ActionPair(new ActionPairFunction(owner, 1), new ActionPairFunction(owner, 2));
            case 1:
                {
                    owner.primaryAction.invoke();
                    return unit;
                }
            // Every mode other than 0 or 1 lands here. Mode 2, as built in case 0, therefore runs
            // secondaryAction and returns Unit.
            default:
                {
                    owner.secondaryAction.invoke();
                    return unit;
                }
        }
    }
}
