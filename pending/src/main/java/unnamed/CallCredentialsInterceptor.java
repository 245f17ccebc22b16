/*
 * Intercepts outgoing client calls: it adds the stored token and timeout to each call's options,
 * sets an auto host rewrite flag when the route asks for it, and wraps the call the channel
 * factory creates.
 */
package unnamed;

public final class CallCredentialsInterceptor implements CallInterceptor {
    public final io.grpc.xds.o owner;
    public final String token;
    public final long timeout;
    public final RouteAction route;

    public CallCredentialsInterceptor(io.grpc.xds.o owner, String str, long j, RouteAction routeAction) {
        this.owner = owner;
        this.token = str;
        this.timeout = j;
        this.route = routeAction;
    }

    @Override
    public final ClientCall interceptCall(GrpcMethodBuilder grpcMethodBuilder, CallOptions callOptions, GrpcChannelFactory grpcChannelFactory) {
        CallOptions options = callOptions.withOption(CallOptionKeys.TOKEN_KEY, this.token).withOption(CallOptionKeys.TIMEOUT_KEY, this.timeout);
        // The flag is only ever set to true. When the route does not request rewriting, the key is
        // left unset rather than set to false.
        if (this.route.autoHostRewrite) {
            options = options.withOption(CallOptionKeys.AUTO_HOST_REWRITE_KEY, Boolean.TRUE);
        }
        // The call is created from the adjusted options, so the token and timeout travel with it.
        // The wrapper also keeps a reference to this interceptor.
        return new ForwardingCallWrapper(this, grpcChannelFactory.newCall(grpcMethodBuilder, options), 1);
    }
}
