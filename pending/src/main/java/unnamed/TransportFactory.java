/*
 * Builds transport handlers for a connection, and kind chooses which inner handler gets wrapped;
 * close, onReset and onRelease do nothing.
 */
package unnamed;

public final class TransportFactory implements TransportProvider {
    public final int kind;

    public TransportFactory(int kind) { this.kind = kind; }

    /**
     * Kind 0 wraps a DirectHandler and any other kind wraps a ContextHandler built from the
     * handler's parent; both go into a NegotiatingHandler with the handler's logger.
     */
    @Override public final TransportHandler createTransport(ConnectionHandler handler) {
        switch (this.kind){
            case 0:
                return new NegotiatingHandler(new DirectHandler(handler), handler.logger());
            default:
                return new NegotiatingHandler(new ContextHandler(handler.parent, handler), handler.logger());
        }
    }

    @Override public final void close() {}

    private final void onReset() {}

    /**
     * Both branches return the same static value, so kind has no effect here.
     */
    @Override public final HeaderField getCredentials() {
        switch (this.kind){
            case 0: return io.grpc.netty.shaded.io.grpc.netty.c.e;
            default: return io.grpc.netty.shaded.io.grpc.netty.c.e;
        }
    }

    private final void onRelease() {
    }
}
