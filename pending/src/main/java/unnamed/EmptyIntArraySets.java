/*
 * Static accessor that returns whatever SetFactory.newIntArraySet creates, a Set of int arrays.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class EmptyIntArraySets {
    @NonNull
    public static Set<int[]> emptyIntArraySet() {
        return SetFactory.newIntArraySet();
    }
}
