/*
 * Map.Entry view of one index of a kotlin MapBuilder. Each access first compares map.h with the
 * value copied at construction and throws ConcurrentModificationException on any difference. Reads
 * then take slot index from map.a and map.b, and setValue writes slot index of map.b.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderEntry
implements Map.Entry,
MapEntryMarker {
    public final int expectedModCount;
    public final MapBuilder map;
    public final int index;

    public MapBuilderEntry(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.h;
    }

    public final void checkForComodification() {
        if (this.map.h != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    /**
     * Equal to any Map.Entry with an equal key and value, null-aware through Intrinsics.areEqual,
     * so it also matches entries of other map types.
     */
    public boolean equals(Object object) {
        if (object instanceof Map.Entry && Intrinsics.areEqual(((Map.Entry)object).getKey(), this.getKey()) && Intrinsics.areEqual(((Map.Entry)object).getValue(), this.getValue())) {
            return true;
        }
        return false;
    }

    @Override
    public Object getKey() {
        this.checkForComodification();
        return this.map.a[this.index];
    }

    @Override
    public Object getValue() {
        this.checkForComodification();
        Object[] values = this.map.b;
        Intrinsics.checkNotNull((Object)values);
        return values[this.index];
    }

    /**
     * XOR of the key and value hashes, with null counted as 0; a key and a value that both hash to
     * 7 give 0.
     */
    public int hashCode() {
        int keyHash;
        Object key = this.getKey();
        int valueHash;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        Object value = this.getValue();
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object value) {
        this.checkForComodification();
        // map.c() runs before any write. map.b is then created on demand with the length of map.a,
        // for example 16 slots, and the slot's previous value is returned, which is null for a
        // fresh array.
        this.map.c();
        Object[] values = this.map.b;
        if (values == null) {
            int length = this.map.a.length;
            if (length < 0) {
                ThrowUtils.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            this.map.b = values;
        }
        Object old = values[this.index];
        values[this.index] = value;
        return old;
    }

    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
