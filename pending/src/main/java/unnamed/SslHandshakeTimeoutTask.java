package unnamed;

import io.grpc.netty.shaded.io.netty.handler.ssl.SslHandshakeTimeoutException;

public final class SslHandshakeTimeoutTask implements Runnable {
    /**
     * Used only in the exception message; for example, 10000 gives "handshake timed out after
     * 10000ms".
     */
    public final long timeoutMillis;

    public SslHandshakeTimeoutTask(io.grpc.netty.shaded.io.netty.handler.ssl.f handler, PendingPromise promise, long timeoutMillis) {
        this.handler = handler;
        this.promise = promise;
        this.timeoutMillis = timeoutMillis;
    }

    public final io.grpc.netty.shaded.io.netty.handler.ssl.f handler;
    public final HandshakePromise promise;

    @Override
    public final void run() {
        HandshakePromise promise = this.promise;
        // A handshake that has already succeeded or failed leaves the task nothing to do.
        if (promise.isDone()) {
            return;
        }
        SslHandshakeTimeoutException sslHandshakeTimeoutException = new SslHandshakeTimeoutException(StringBuilderUtils.appendAndToString(new StringBuilder("handshake timed out after "), this.timeoutMillis, "ms"));
        try {
            // tryFailure returns false if another path completed the promise first, and then the
            // channel is not flushed or closed here.
            if (promise.tryFailure(sslHandshakeTimeoutException)) {
                ChannelOutbound channelOutboundInvoker = this.handler.k;
                ChannelFlushFuture channelFlushFuture = ChannelAttributes.flushFuture;
                channelOutboundInvoker.flush();
                channelOutboundInvoker.fireEvent(new HandshakeTimeoutMessage(sslHandshakeTimeoutException));
                channelOutboundInvoker.close();
            }
        } finally {
            io.grpc.netty.shaded.io.netty.handler.ssl.f sslHandler = this.handler;
            sslHandler.I(sslHandler.k, sslHandshakeTimeoutException);
        }
    }
}
