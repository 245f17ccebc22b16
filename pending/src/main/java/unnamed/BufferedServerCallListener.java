/*
 * Buffers listener callbacks until the listener is marked ready, then hands them to the wrapped
 * delegate. Each callback either goes straight to the delegate when ready is already set, or is
 * wrapped in a task and passed to runOrQueue. runOrQueue appends the task to pending under the
 * instance lock while not ready, and runs it at once otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BufferedServerCallListener extends ForwardingServerCallListener {
    public final ForwardingServerCallListener delegate;
    /**
     * Volatile so the unlocked checks in onHeaders, onMessage and onReady see a value set by
     * another thread without taking the monitor.
     */
    public volatile boolean ready;
    public List pending;

    public BufferedServerCallListener(ForwardingServerCallListener delegate) {
        this.pending = new ArrayList();
        this.delegate = delegate;
    }

    /**
     * The ready check and the append form one step under the lock; the task runs after the lock is
     * released, so it never executes while holding this monitor.
     */
    public final void runOrQueue(Runnable runnable) {
        synchronized(this) {
            if(!this.ready) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public final void onClose(ErrorStatus status, GrpcMetadata metadata) {
        // onClose has no unlocked fast path and always goes through the locked check in
        // runOrQueue.
        this.runOrQueue(new TaskRunner4(this, 5, status, metadata));
    }

    @Override
    public final void onHeaders(GrpcMetadata metadata) {
        if(this.ready) {
            this.delegate.onHeaders(metadata);
            return;
        }
        this.runOrQueue(new GrpcCallContext(this, 16, metadata, false));
    }

    @Override
    public final void onMessage(Object message) {
        if(this.ready) {
            this.delegate.onMessage(message);
            return;
        }
        this.runOrQueue(new ClosedRunnable(12, this, message));
    }

    @Override
    public final void onReady() {
        if(this.ready) {
            this.delegate.onReady();
            return;
        }
        this.runOrQueue(new AdLoadListener(this, 12));
    }
}
