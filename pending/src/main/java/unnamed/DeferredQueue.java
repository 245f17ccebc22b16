/*
 * Holds a closed flag, a lock object and a pending list; the constructor creates only the lock and
 * an empty list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DeferredQueue {
    public boolean closed;
    public final Object lock;
    public final ArrayList pending;

    public DeferredQueue(ViewDrawListener viewDrawListener, Function0 flushCallback) {
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
