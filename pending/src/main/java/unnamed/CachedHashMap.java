/*
 * Keeps the parent map's hash code in a cache field and resets that cache to zero before each
 * overridden change to the map, so the next hashCode call recomputes it from the current entries.
 */
package unnamed;

public final class CachedHashMap extends TransitionMap {
    public int hashCache;
    @Override
    public int hashCode() {
        // Zero means "not computed", so a map whose real hash is zero recomputes it on every call;
        // the result is still correct.
        if (this.hashCache == 0) {
            this.hashCache = super.hashCode();
        }
        return this.hashCache;
    }

    @Override
    public void putAllFrom(ArrayMapSource source) {
        this.hashCache = 0;
        super.putAllFrom(source);
    }

    @Override
    public void clear() {
        this.hashCache = 0;
        super.clear();
    }

    @Override
    public Object put(Object object, Object object2) {
        this.hashCache = 0;
        return super.put(object, object2);
    }

    @Override
    public Object removeAt(int n) {
        this.hashCache = 0;
        return super.removeAt(n);
    }

    @Override
    public Object setValueAt(int n, Object object) {
        this.hashCache = 0;
        return super.setValueAt(n, object);
    }

    public CachedHashMap(int n) {
        super(n);
    }
}
