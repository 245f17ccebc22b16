/*
 * Finishes setting up a client stream that was buffered until its HTTP/2 stream could be created,
 * once the write that opens it completes. On success it finds the stream by id in the connection's
 * local endpoint, tells each tracer, attaches the pending stream under the transport's key,
 * optionally flushes, binds the stream to the pending stream and signals readiness. On failure it
 * reports a closing status on the pending stream, taken from a GOAWAY or from the transport's
 * shutdown status, and fails the promise.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.internal.ClientStreamListener;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.StreamBufferingEncoder;

public final class BufferedStreamCreationListener
implements CompletionListener {
    public final ClientTransportHandler transport;
    public final int streamId;
    public final BufferedClientStream pendingStream;
    public final boolean flush;
    public final WritePromise listener;

    public BufferedStreamCreationListener(ClientTransportHandler transport, int streamId, BufferedClientStream pendingStream, boolean flush, WritePromise listener) {
        this.transport = transport;
        this.streamId = streamId;
        this.pendingStream = pendingStream;
        this.flush = flush;
        this.listener = listener;
    }

    @Override
    public final void operationComplete(CompletionFuture future) {
        StreamWriteFuture writeFuture = (StreamWriteFuture)future;
        if (writeFuture.isSuccess()) {
            // A null lookup skips all binding, but the promise below is still marked successful.
            StreamHandle stream = this.transport.connection.localEndpoint.streamMap.find(this.streamId);
            if (stream != null) {
                for (StreamTracer tracer : this.pendingStream.statsTraceContext.tracers) {
                    tracer.streamCreated();
                }
                stream.setProperty(this.transport.streamKey, this.pendingStream);
                if (this.flush) {
                    this.transport.encoder.flushStream(stream, true);
                }
                Preconditions.checkNotNull(stream, "http2Stream");
                // This throws IllegalStateException if a stream is already bound, so this listener
                // must complete at most once per pending stream.
                Preconditions.checkState(this.pendingStream.http2Stream == null, "Can only set http2Stream once");
                this.pendingStream.http2Stream = stream;
                this.pendingStream.onStreamAllocated();
                // onReady comes last, after the stream is bound and onStreamAllocated has run.
                this.pendingStream.state.callback.onReady();
            }
            this.listener.setSuccess();
            return;
        }
        Throwable throwable = writeFuture.failureCause();
        // Both failure branches below report MISCARRIED.
        ClientStreamListener.RpcProgress rpcProgress = ClientStreamListener.RpcProgress.MISCARRIED;
        if (throwable instanceof StreamBufferingEncoder.Http2GoAwayException) {
            StreamBufferingEncoder.Http2GoAwayException goAwayException = (StreamBufferingEncoder.Http2GoAwayException)throwable;
            GoAwayDetails details = goAwayException.d;
            // The debug data is cloned so the status does not share the exception's byte array.
            CallStatus status = ClientTransportHandler.statusFromGoAway(Status.Code.UNAVAILABLE, "GOAWAY closed buffered stream", details.errorCode, (byte[])((byte[])details.debugData).clone());
            StatusRuntimeException statusException = status.asRuntimeException();
            this.pendingStream.reportStatus(status, rpcProgress, true, new StreamMetadata());
            // The promise then fails with the status exception, not the GOAWAY exception; the
            // channel-closed branch keeps the original throwable.
            throwable = statusException;
        } else if (throwable instanceof StreamBufferingEncoder.Http2ChannelClosedException) {
            // Prefer the status the transport was shut down with, if any
            CallStatus shutdownStatus = this.transport.lifecycleManager.shutdownStatus;
            this.pendingStream.reportStatus(shutdownStatus == null ? CallStatus.UNAVAILABLE.withCause(throwable).withDescription("Connection closed while stream is buffered") : shutdownStatus, rpcProgress, true, new StreamMetadata());
        }
        // Any other failure type reports nothing on the stream and only fails the promise.
        this.listener.setFailure(throwable);
    }
}
