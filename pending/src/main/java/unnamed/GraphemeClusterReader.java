/*
 * Holds a walking position in a MetadataNode tree: the current and previous nodes, an offset, a
 * state and the last code point.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GraphemeClusterReader {
    public int codePoint;
    public final MetadataNode base;
    public int offset;
    public MetadataNode current;
    public MetadataNode previous;
    public int state = 1;

    public GraphemeClusterReader(MetadataNode node) {
        this.base = node;
        this.current = node;
    }

    /**
     * Goes back to the base node with state 1 and offset 0; codePoint and previous keep their
     * values.
     */
    public final void reset() {
        this.state = 1;
        this.current = this.base;
        this.offset = 0;
    }

    public final boolean isEmojiPresentation() {
        MetadataTable table = this.current.metadata.getTable();
        // An offset of 0 is treated as field 6 being absent, so no byte is read and only the code
        // point decides.
        int fieldOffset = table.offsetOf(6);
        if (fieldOffset != 0 && ((ByteBuffer) table.buffer).get(fieldOffset + table.position) != 0) {
            return true;
        }
        // 65039 is the emoji variation selector U+FE0F.
        return this.codePoint == 65039;
    }
}
