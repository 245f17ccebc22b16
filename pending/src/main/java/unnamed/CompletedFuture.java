/*
 * A base for futures that are already finished. Waiting returns at once, cancelling is refused,
 * and listeners are notified straight away instead of being stored. The executor passed in decides
 * where notification runs: inline when the caller is already on its event loop, otherwise as a
 * task submitted to it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class CompletedFuture extends BaseFuture {
    public final TaskExecutor executor;

    public CompletedFuture(TaskExecutor taskExecutor) {
        this.executor = taskExecutor;
    }

    @Override
    public final boolean await(long j, TimeUnit timeUnit) throws InterruptedException {
        // No waiting happens, but a pending interrupt is still reported. Thread.interrupted also
        // clears the flag.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        return true;
    }

    /**
     * The future is already complete, so cancel always fails and isCancelled is always false.
     */
    @Override
    public final boolean cancel(boolean z) {
        return false;
    }

    public TaskExecutor executor() {
        return this.executor;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public ObservableFuture await() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        return this;
    }

    @Override
    public ObservableFuture addListener(CompletionListener listener) {
        // Listeners are never kept, which is why removeListener has nothing to undo.
        TaskExecutor taskExecutor = executor();
        HealthMethodHolder.checkNotNull(listener, "listener");
        FutureResult future = io.grpc.netty.shaded.io.netty.util.concurrent.a.g;
        HealthMethodHolder.checkNotNull(taskExecutor, "eventExecutor");
        EventExecutorBase eventExecutor = (EventExecutorBase) taskExecutor;
        // Inline notification is only possible when the calling thread is the executor's own loop.
        if (eventExecutor.isInEventLoop()) {
            ThreadLocalState state = ThreadLocalState.current();
            int depth = state.listenerDepth;
            // Notify directly unless the nested notification depth limit is reached
            if (depth < io.grpc.netty.shaded.io.netty.util.concurrent.a.i) {
                // The depth counter is per thread. It is raised around the call and restored in
                // finally, so when a listener adds another listener it counts toward the limit.
                // Once the limit is hit, the nested add falls through to task submission.
                state.listenerDepth = depth + 1;
                try {
                    io.grpc.netty.shaded.io.netty.util.concurrent.a.q(this, listener);
                    return this;
                } finally {
                    state.listenerDepth = depth;
                }
            }
        }
        // This path runs when the caller is off the loop or past the depth limit, and queues the
        // notification on the executor.
        GrpcCallContext grpcCallContext = new GrpcCallContext(14, this, listener);
        try {
            eventExecutor.execute(grpcCallContext);
            return this;
        } catch (Throwable th) {
            // A rejected submission is logged and not rethrown, so that listener is not notified.
            io.grpc.netty.shaded.io.netty.util.concurrent.a.h.error("Failed to submit a listener notification task. Event loop shut down?", th);
            return this;
        }
    }

    @Override
    public ObservableFuture removeListener(CompletionListener listener) {
        return this;
    }
}
