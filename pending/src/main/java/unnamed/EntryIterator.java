/*
 * Walks the name/value pairs of a HeaderMap as Map entries, returning itself from next() with key
 * and value set to the current pair. Each owner keeps two HeaderField arrays laid out as
 * alternating key and value slots; the iterator reads one array two slots at a time, then switches
 * to the other. Mode 0 serves HeaderPairs and reads namesAndValues before entries; mode 1 serves
 * AltHeaderPairs and reads entries before namesAndValues. Entries are read only: remove and
 * setValue always throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Map.Entry, Iterator {

    /**
     * Cast back to the concrete pair type in next() according to mode, so it has to match the
     * constructor that set mode.
     */
    public final HeaderMap owner;
    public HeaderField key;
    public final int mode;
    /**
     * The array being read; replaced at most once, when the first array is used up.
     */
    public HeaderField[] table;
    public HeaderField value;
    /**
     * Slot of the next key, always even, with its value at index + 1.
     */
    public int index = 0;

    public EntryIterator(AltHeaderPairs altHeaderPairs) {
        this.mode = 1;
        this.owner = altHeaderPairs;
        HeaderField[] entries = altHeaderPairs.entries;
        // If entries is empty, reading starts on namesAndValues and never switches, because the
        // switch only happens away from entries.
        this.table = entries.length == 0 ? altHeaderPairs.namesAndValues : entries;
    }

    public EntryIterator(HeaderPairs headerPairs) {
        this.mode = 0;
        this.owner = headerPairs;
        HeaderField[] namesAndValues = headerPairs.namesAndValues;
        this.table = namesAndValues.length == 0 ? headerPairs.entries : namesAndValues;
    }

    @Override
    public final Object getKey() {
        switch (this.mode) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public final Object getValue() {
        switch (this.mode) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Example: a 4-slot table yields pairs at 0 and 2, and index 4 ends it unless
                // next() has switched tables.
                return this.index < this.table.length;
            default:
                return this.index != this.table.length;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    HeaderField[] fields = this.table;
                    int position = this.index;
                    // Example: namesAndValues of 4 slots and entries of 2 give pairs (0,1) and
                    // (2,3), then index 4 triggers the switch to entries at index 0, which yields
                    // (0,1) of entries; after that hasNext is false.
                    this.key = fields[position];
                    this.value = fields[position + 1];
                    int nextIndex = position + 2;
                    this.index = nextIndex;
                    // Once the first array is used up, continue with the second one.
                    if (nextIndex >= fields.length) {
                        HeaderPairs headerPairs = (HeaderPairs) this.owner;
                        // The identity check keeps a second switch from happening once entries
                        // itself is used up.
                        if (fields == headerPairs.namesAndValues) {
                            this.table = headerPairs.entries;
                            this.index = 0;
                        }
                    }
                    // The same object comes back each time, so a caller must read key and value
                    // before calling next again.
                    return this;
                }
                Iterators.throwNoSuchElement();
                return null;
            default:
                if (hasNext()) {
                    HeaderField[] fields = this.table;
                    int position = this.index;
                    this.key = fields[position];
                    this.value = fields[position + 1];
                    int nextIndex = position + 2;
                    this.index = nextIndex;
                    // Mode 1 switches only on an exact match of the length, in line with its !=
                    // test in hasNext.
                    if (nextIndex == fields.length) {
                        AltHeaderPairs altHeaderPairs = (AltHeaderPairs) this.owner;
                        if (fields == altHeaderPairs.entries) {
                            this.table = altHeaderPairs.namesAndValues;
                            this.index = 0;
                        }
                    }
                    return this;
                }
                Iterators.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("read only");
        }
    }

    @Override
    public final Object setValue(Object obj) {
        switch (this.mode) {
            case 0: {
                CharSequence charSequence = (CharSequence) obj;
                throw new UnsupportedOperationException();
            }
            default: {
                CharSequence charSequence = (CharSequence) obj;
                throw new UnsupportedOperationException("read only");
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // Only mode 1 prints key=value; mode 0 keeps Object's default form.
                return this.key.toString() + "=" + this.value.toString();
            default:
                return super.toString();
        }
    }
}
