/*
 * Ring buffer of BufferEntry items bounded by a byte capacity, where start indexes the oldest
 * entry and end the slot after the newest. totalBytes is lowered by each removed entry's byteCount
 * and reset by clear. setCapacity evicts the oldest entries until the total fits, then resizes the
 * array to one slot per started 32 bytes of capacity, copying the survivors to the front in order.
 * Setting the capacity it already has does nothing.
 */
package unnamed;

public final class BoundedBufferQueue {
    public long capacity;
    public long totalBytes;
    public BufferEntry[] elements;
    public int end;
    public int start;

    public void clear() {
        // Nulls each occupied slot, wrapping at the array end, so evicted entries are released
        // before the indices and byte total are reset.
        while (this.start != this.end) {
            BufferEntry[] entries = this.elements;
            int i = this.start;
            this.start = i + 1;
            entries[i] = null;
            if (this.start == entries.length) {
                this.start = 0;
            }
        }
        this.start = 0;
        this.end = 0;
        this.totalBytes = 0;
    }

    public BufferEntry get(int n) {
        // n counts back from the newest entry: n = 1 is the newest and n = size() the oldest, so
        // zero or anything past the size is rejected.
        if (n <= 0 || n > size()) {
            StringBuilder builder = AnalyticsUtils.buildIndexMessage(n, "Index ", " out of bounds for length ");
            Failures.failWithLength(size(), builder);
            return null;
        } else {
            // Example: with 4 slots, start 3 and end 1, the size is 2, and n = 2 gives index -1,
            // which wraps to 3, the oldest entry.
            int i = this.end - n;
            if (i < 0) {
                // wrap around the ring buffer
                i += this.elements.length;
            }
            return this.elements[i];
        }
    }

    public int size() {
        // When end has wrapped behind start, the count is the slots from start to the array end
        // plus those before end; equal indices mean empty.
        if (this.end < this.start) {
            return (this.elements.length - this.start) + this.end;
        } else {
            return this.end - this.start;
        }
    }

    public void removeFirst() {
        if (elements[start] != null) {
            totalBytes -= (long) (elements[start].byteCount());
            elements[start] = null;
            start++;
            if (start == elements.length) {
                start = 0;
            }
        }
    }

    public void setCapacity(final long capacity) {
        if (capacity < 0 || capacity > 4294967295L) {
            Failures.fail(Messages.withValue(capacity, "capacity is invalid: "));
            return;
        }
        if (this.capacity != capacity) {
            this.capacity = capacity;
            if (capacity == 0) {
                clear();
            } else if (totalBytes > capacity) {
                // downsizing
                while (totalBytes > capacity) {
                    removeFirst();
                }
            }
            // adjust
            int elementsNeeded = (int) (capacity / 32);
            if (capacity % 32 != 0) {
                elementsNeeded++;
            }
            if (elements == null || elements.length != elementsNeeded) {
                BufferEntry[] newElements = new BufferEntry[elementsNeeded];
                int size = size();
                // copy elements from old array to new array
                if (elements != null) {
                    int i = start;
                    for (int n = 0; n < size; n++) {
                        newElements[n] = elements[i];
                        if (++i == elements.length) {
                            i = 0;
                        }
                    }
                }
                // Survivors now sit at indices 0 to size - 1, so start resets to 0 and end to the
                // count.
                start = 0;
                end = size;
                elements = newElements;
            }
        }
    }
}
