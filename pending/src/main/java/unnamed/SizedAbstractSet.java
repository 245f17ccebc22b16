/*
 * Base set whose size() is final and delegates to computeSize(), so subclasses supply the count
 * there instead.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet<E> extends AbstractSet<E> implements Set<E>, MappedMarker {
    public SizedAbstractSet() {
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public SizedAbstractSet(int i) {
    }
}
