/*
 * Keeps int values in a backing array whose first size slots are in use; toArray returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends GrowableArrayBase  {
    public int[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (values.length < minCapacity) {
            int[] oldList = values;
            // Grows to the larger of double the length and minCapacity. For example, length 10
            // needing 12 becomes 20, and needing 25 becomes 25.
            int newCapacity = oldList.length * 2;
            if (minCapacity < newCapacity) {
                minCapacity = newCapacity;
            }
            values = Arrays.copyOf(oldList, minCapacity);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
