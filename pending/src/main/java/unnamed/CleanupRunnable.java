/*
 * Wraps a Runnable so that ContextStack.pop() runs after the delegate finishes, whether the
 * delegate returns normally or throws, and rejects a null delegate at construction.
 */
package unnamed;

public final class CleanupRunnable
        implements Runnable {

    public final Runnable delegate;

    public CleanupRunnable(Runnable runnable) {
        NullChecks.checkNotNull(runnable, "runnable");
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } finally {
            // Being in finally, the pop happens before any exception from the delegate propagates
            // to the caller.
            ContextStack.pop();
        }
    }
}
