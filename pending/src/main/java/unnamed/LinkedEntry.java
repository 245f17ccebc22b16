/*
 * Node of a circular doubly linked list: a new node points to itself both ways, so it forms a ring
 * of one node.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedEntry {
    public ArrayList entries;
    public LinkedEntry next = this;
    public LinkedEntry previous = this;
    public final Object value;

    public LinkedEntry(EntryValue entryValue) {
        this.value = entryValue;
    }
}
