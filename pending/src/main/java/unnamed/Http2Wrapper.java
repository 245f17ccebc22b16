/*
 * Keeps the object given at construction in one final field.
 */
package unnamed;

public final class Http2Wrapper {

    public final io.grpc.netty.shaded.io.netty.handler.codec.http2.i stream;

    public Http2Wrapper(io.grpc.netty.shaded.io.netty.handler.codec.http2.i stream) {
        super();

        this.stream = stream;
    }
}
