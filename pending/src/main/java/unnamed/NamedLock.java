/*
 * Maps each name to one shared ReentrantLock, so NamedLocks built with equal names hold the same
 * lock. The FontCache is built only when z is true; otherwise trace is null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final NegotiatorFactory LOCKS = new NegotiatorFactory(18);
    public static final LinkedHashMap LOCKS_BY_NAME = new LinkedHashMap();
    public final ReentrantLock lock;
    public final FontCache trace;

    public NamedLock(String str, boolean z) {
        ReentrantLock reentrantLock;
        NegotiatorFactory negotiatorFactory = LOCKS;
        // Lookup and insert run under one monitor, so two threads arriving with a new name cannot
        // create two different locks.
        synchronized (negotiatorFactory) {
            LinkedHashMap linkedHashMap = LOCKS_BY_NAME;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(str, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        this.trace = z ? new FontCache(str) : null;
    }
}
