/*
 * Starts every OffsetRecord index and pendingIndex at -1 and all three flags at false. The record
 * reference is fixed, but its fields and the other members stay writable.
 */
package unnamed;

public final class TrackerState {
    public final OffsetRecord offsets;
    public int pendingIndex;
    public boolean hasOffsetC = false;
    public boolean hasOffsetB = false;
    public boolean hasFlagE = false;

    public TrackerState() {
        OffsetRecord record = new OffsetRecord();
        record.position = -1;
        record.startIndex = -1;
        record.endIndex = -1;
        record.anchorIndex = -1;
        record.targetIndex = -1;
        this.offsets = record;
        this.pendingIndex = -1;
    }
}
