/*
 * Iterates the first count or size entries of an array held by one of two collection types, picked
 * by kind: 0 for ArrayBackedCollection items, any other value for SelectedKeySet keys. index is
 * the cursor and only next advances it. remove is refused in both modes.
 */
package unnamed;

import java.nio.channels.SelectionKey;
import java.util.AbstractCollection;
import java.util.Iterator;

public final class ElementIterator implements Iterator {
    public final AbstractCollection collection;
    public int index;
    public final int kind;

    public ElementIterator(AbstractCollection abstractCollection, int i) {
        this.kind = i;
        this.collection = abstractCollection;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // The bound is read from the collection on every call rather than captured, so it
                // follows the current count.
                if (this.index < ((ArrayBackedCollection) this.collection).count) {
                    z = true;
                }
                return z;
            default:
                if (this.index < ((SelectedKeySet) this.collection).size) {
                    z = true;
                }
                return z;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj = null;
        switch (this.kind) {
            case 0:
                int i = this.index;
                ArrayBackedCollection source = (ArrayBackedCollection) this.collection;
                // Example: with count 2, next returns items[0] and then items[1]. A third call
                // reaches CollectionHelpers.noSuchElement and returns null if that call returns.
                if (i < source.count) {
                    ArrayItem[] items = source.items;
                    this.index = i + 1;
                    obj = items[i];
                } else {
                    CollectionHelpers.noSuchElement();
                }
                return obj;
            default:
                if (hasNext()) {
                    // keys must hold a SelectionKey array or this cast throws.
                    SelectionKey[] selectionKeyArr = (SelectionKey[]) ((SelectedKeySet) this.collection).keys;
                    int i2 = this.index;
                    this.index = i2 + 1;
                    obj = selectionKeyArr[i2];
                } else {
                    CollectionHelpers.noSuchElement();
                }
                return obj;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("remove");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
