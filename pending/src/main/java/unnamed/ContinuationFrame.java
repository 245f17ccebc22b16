/*
 * Wraps a Continuation2 so that it carries its own context. resumeWith forwards straight to the
 * delegate, and getContext returns the stored context, not the delegate's. getCallerFrame exposes
 * the delegate only when it is a CallerFrame; otherwise it returns null.
 */
package unnamed;

public final class ContinuationFrame implements Continuation2, CallerFrame {
    public final Continuation2 delegate;
    public final qc2 context;

    public ContinuationFrame(Continuation2 continuation, qc2 coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation2 continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final qc2 getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
