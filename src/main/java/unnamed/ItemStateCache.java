/*
 * Keeps one BufferState per integer key in a SparseArray, creating it on first request.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class ItemStateCache {
    public Set keys;
    public int size;
    public SparseArray stateArray;

    /**
     * stateArray must be assigned before the first call; a created state is stored, so later calls
     * with the same key return that same object.
     */
    public final BufferState getOrCreate(int i) {
        BufferState bufferState = (BufferState) this.stateArray.get(i);
        if (bufferState != null) {
            return bufferState;
        }
        BufferState created = new BufferState();
        this.stateArray.put(i, created);
        return created;
    }
}
