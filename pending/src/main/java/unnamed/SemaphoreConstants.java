/*
 * Holds shared values for a segment-based semaphore: a spin limit and a segment size, each read
 * from the named system property with 100 and 16 passed as the first argument; four marker
 * objects, each a separate instance; and a factory for segments. The static block sets all six
 * fields once, when the class is initialized.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES;
    public static final NamedMarker PERMIT;
    public static final int SEGMENT_SIZE;
    public static final NamedMarker TAKEN;
    public static final NamedMarker BROKEN;
    public static final NamedMarker CANCELLED;

    static {
        MAX_SPIN_CYCLES = SharedExecutors.intSystemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new NamedMarker("PERMIT", 4, false);
        TAKEN = new NamedMarker("TAKEN", 4, false);
        BROKEN = new NamedMarker("BROKEN", 4, false);
        CANCELLED = new NamedMarker("CANCELLED", 4, false);
        SEGMENT_SIZE = SharedExecutors.intSystemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }

    public static kotlinx.coroutines.sync.c newSegment(int permits) {
        // Passes the permit count as the first argument and 0 as the second.
        return new kotlinx.coroutines.sync.c(permits, 0);
    }
}
