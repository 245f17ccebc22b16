/*
 * Builds a table, indexed by Lifecycle.Event ordinal, that maps ON_CREATE, ON_RESUME, ON_STOP and
 * ON_DESTROY to 1 through 4 for switch statements; every other event stays 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventOrdinals
{
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    
    static {
        // The table is sized to the number of constants, so any event's ordinal is in range.
        final int[] ordinals = new int[Lifecycle.Event.values().length];
        // Constants missing at runtime are left unmapped.
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: ordinals[ON_STOP.ordinal()] holds 3.
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
