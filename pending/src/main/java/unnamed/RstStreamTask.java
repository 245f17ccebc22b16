/*
 * One-shot task on an Http2Connection for a single stream id. taskKind chooses which ErrorCode
 * goes to the connection's w.i call along with that id. The two cancel kinds also remove the id
 * from y under the connection's lock. The other kind takes its ErrorCode from payload.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class RstStreamTask extends Task {
    public final int taskKind;
    public final Http2Connection connection;
    public final Object payload;
    public final int streamId;

    public RstStreamTask(String str, Http2Connection http2Connection, int i, Object obj, int kind) {
        super(str, true);
        this.taskKind = kind;
        this.connection = http2Connection;
        this.streamId = i;
        this.payload = obj;
    }

    /**
     * Fixes taskKind at 0 and stores the list as payload.
     */
    public RstStreamTask(String str, Http2Connection http2Connection, int i, List list, boolean z) {
        super(str, true);
        this.taskKind = 0;
        this.connection = http2Connection;
        this.streamId = i;
        this.payload = list;
    }

    // Kinds 0 and 1 cancel the stream; any other kind resets it with the error code held in the payload.
    @Override
    public final long runOnce() {
        switch (this.taskKind) {
            case 0:
                Http2Connection http2Connection = this.connection;
                // Dereferences k, so a null k throws NullPointerException before any call.
                http2Connection.k.getClass();
                try {
                    // An IOException here skips the removal and is swallowed. Removal happens only
                    // after w.i returns normally.
                    http2Connection.w.i(this.streamId, ErrorCode.CANCEL);
                    synchronized (http2Connection) {
                        http2Connection.y.remove(this.streamId);
                    }
                } catch (IOException unused) {
                }
                return -1L;
            case 1:
                Http2Connection http2Connection2 = this.connection;
                http2Connection2.k.getClass();
                try {
                    http2Connection2.w.i(this.streamId, ErrorCode.CANCEL);
                    synchronized (http2Connection2) {
                        http2Connection2.y.remove(this.streamId);
                    }
                } catch (IOException unused2) {
                }
                return -1L;
            default:
                Http2Connection http2Connection3 = this.connection;
                try {
                    // payload must be an ErrorCode here; anything else throws ClassCastException.
                    http2Connection3.w.i(this.streamId, (ErrorCode) this.payload);
                } catch (IOException e) {
                    // Unlike the cancel branches, a failure is handed to the connection's b rather
                    // than ignored.
                    http2Connection3.b(e);
                }
                return -1L;
        }
    }
}
