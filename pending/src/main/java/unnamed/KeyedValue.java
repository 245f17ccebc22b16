/*
 * Pairs a key with a waiter list and two flags. Equality and hash code depend only on the key, so
 * two instances with equal keys are treated as the same entry in hash-based collections, whatever
 * their flags or waiters. The key must be non-null, since equals and hashCode call methods on it.
 */
package unnamed;

public final class KeyedValue {
    public final Object key;
    public WaiterList waiters;
    public boolean isLocked;
    public boolean isDone;

    public KeyedValue(Object key) {
        this.key = key;
        this.waiters = new WaiterList(4, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            KeyedValue other = (KeyedValue) o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
