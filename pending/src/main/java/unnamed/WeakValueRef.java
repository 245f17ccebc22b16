/*
 * Holds a WeakTarget weakly while keeping a strong reference to a paired value.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference<WeakTarget> {
    public final Object value;

    public WeakValueRef(WeakTarget ref, Object obj) {
        super(ref);
        this.value = obj;
    }
}
