/*
 * Collects booleans in a growable array whose first count entries are valid, and build returns a
 * copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

/** Helper class to create an array of booleans. */
public final class BooleanArrayBuilder extends GrowableArrayBase {
    public boolean[] values;
    public int count;

    @Override public final void ensureCapacity(int minCapacity) {
        if (this.values.length < minCapacity) {
            // The array grows to the larger of double its length and minCapacity. Length 4 needing
            // 5 becomes 8, needing 20 becomes 20, and a zero length takes minCapacity.
            final int additionalCapacity = (this.values.length * 2);
            final int newCapacity = minCapacity < additionalCapacity ? additionalCapacity : minCapacity;
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    @Override public final int getCount() {
        return this.count;
    }

    @Override public final Object build() {
        return Arrays.copyOf(this.values, this.count);
    }
}
