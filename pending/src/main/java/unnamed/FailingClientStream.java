/*
 * A gRPC client stream that fails at once: it never sends anything, and on start it reports a
 * preset non-OK status to every tracer and then to the listener.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.internal.ClientStreamListener$RpcProgress;

public final class FailingClientStream extends NoopClientStream {
  public final ErrorStatus error;
  public final ClientStreamTracer[] tracers;
  public final ClientStreamListener$RpcProgress rpcProgress;
  /**
   * Makes start run once; a second call throws IllegalStateException.
   */
  public boolean started;

  public FailingClientStream(ErrorStatus error, ClientStreamListener$RpcProgress rpcProgress, ClientStreamTracer[] tracers) {
    // An OK status is rejected with IllegalArgumentException.
    Preconditions.checkArgument(!error.isOk(), "error must not be OK");
    this.error = error;
    this.rpcProgress = rpcProgress;
    this.tracers = tracers;
  }

  public FailingClientStream(ErrorStatus error, ClientStreamTracer[] tracers) {
    // Defaults the progress to PROCESSED.
    this(error, ClientStreamListener$RpcProgress.PROCESSED, tracers);
  }

  @Override
  public final void start(ClientStreamListener listener) {
    Preconditions.checkState(!this.started, "already started");
    this.started = true;
    // Tracers are told first, then the listener is closed with the same status and an empty
    // metadata object.
    for (ClientStreamTracer tracer : this.tracers) {
      tracer.streamClosed(this.error);
    }
    listener.closed(this.error, this.rpcProgress, new GrpcMetadata());
  }

  @Override
  public final void appendTimeoutInsight(InsightBuilder insight) {
    insight.append(this.error, "error");
    insight.append(this.rpcProgress, "progress");
  }
}
