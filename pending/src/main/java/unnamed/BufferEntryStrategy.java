/*
 * EntryStrategy that ignores the gRPC metadata and always selects EntryAction.BUFFERED, reporting
 * itself as BUFFER_ENTRY.
 */
package unnamed;

public final class BufferEntryStrategy implements EntryStrategy {
    @Override
    public final EntryAction select(GrpcMetadata grpcMetadata) {
        return EntryAction.BUFFERED;
    }

    @Override
    public final String toString() {
        return "BUFFER_ENTRY";
    }
}
