/*
 * Holds a client stream and the status it is cancelled with. Construction checks that the stream
 * is not null and that the status, which may be null, is not OK.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class StreamCancellation extends ErrorSignal {

    public final ClientStream stream;
    public final CallStatus status;

    public StreamCancellation(ClientStream stream, CallStatus status) {
        this.stream = Preconditions.checkNotNull(stream, "stream");
        Preconditions.checkArgument(status == null || !status.isOk(), "Should not cancel with OK status");
        this.status = status;
    }
}
