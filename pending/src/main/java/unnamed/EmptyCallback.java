/*
 * A ChunkCallback whose three overrides have empty bodies, so chunk additions, removals and index
 * changes are ignored.
 */
package unnamed;

public final class EmptyCallback extends ChunkCallback {
    @Override
    public final void onChunkAdded(int i, ChunkEntry entry) {
    }

    @Override
    public final void onChunkRemoved(int i, ChunkPayload payload) {
    }

    @Override
    public final void onIndexChanged(int i) {
    }
}
