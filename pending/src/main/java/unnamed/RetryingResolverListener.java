/*
 * Forwarding listener that wraps the observer passed to start and, on shutdown, queues a task for
 * its RetryingResolver.
 */
package unnamed;

public final class RetryingResolverListener
		extends ForwardingListener {

	public static final ContextKey RESOLUTION_RESULT_LISTENER_KEY =
			new ContextKey("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");

	public final RetryingResolver resolver;
	public final Node node;

	@Override
	public void shutdown() {
		super.shutdown();
		RetryingResolver retryingResolver = this.resolver;
		Node context = retryingResolver.context;
		// Shutdown must run inside the resolver's context, and the assert runs before the task
		// with code 2 is queued on that same context.
		context.assertInContext();
		context.execute(new ResolverTask(retryingResolver, 2));
	}

	@Override
	public void start(StreamObserverWrapper streamObserverWrapper) {
		super.start(new ResolutionListenerWrapper(1, this, streamObserverWrapper));
	}

	public RetryingResolverListener(ListenerDelegate listenerDelegate, RetryingResolver resolver,
			 Node node) {
		super(listenerDelegate);
		this.resolver = resolver;
		this.node = node;
	}
}
