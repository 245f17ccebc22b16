/*
 * Holds a list, a fixed capacity of 5 and start and end markers of type long that start at zero;
 * it has no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferState {
    public final ArrayList list;
    public final int capacity;
    public long start;
    public long end;

    public BufferState() {
        this.list = new ArrayList<>();
        this.capacity = 5;
        this.start = 0L;
        this.end = 0L;
    }
}
