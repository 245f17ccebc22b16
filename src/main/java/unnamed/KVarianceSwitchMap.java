/*
 * Builds a table the size of the KVariance constant count, with positions 0, 1 and 2 holding case
 * numbers 1, 2 and 3, for switch statements over variance.
 */
package unnamed;

import kotlin.reflect.KVariance;

/**
 * Switch table for {@link KVariance} values.
 */
public abstract class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] is = new int[KVariance.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError leaves only that slot at
        // zero.
        try {
            KVariance variance = KVariance.INVARIANT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = is;
    }
}
