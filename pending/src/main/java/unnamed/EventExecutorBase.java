/*
 * Implements an executor that is its own one-member group: next() returns this instance, and
 * iterator() yields only this instance. The submit methods go through AbstractExecutorService,
 * which builds each future with newTaskFor here; the result is cast to Promise. close() shuts down
 * and blocks until the executor is terminated, except when this instance is the common fork-join
 * pool. Subclasses supply shutdown and the rest of the executor contract.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class EventExecutorBase extends AbstractExecutorService implements TaskExecutor, AutoCloseable {
    public static final NettyLogger logger = io.grpc.netty.shaded.io.netty.util.internal.logging.a.a(EventExecutorBase.class.getName());
    /**
     * Backs iterator(), so iterating yields exactly this executor, once.
     */
    public final Set<TaskExecutor> selfCollection = Collections.singleton(this);

    @Override
    public TaskExecutor next() {
        return this;
    }

    /**
     * Passes the calling thread to inEventLoop, which subclasses define.
     */
    public final boolean isInEventLoop() {
        return inEventLoop(Thread.currentThread());
    }

    public void safeExecute(Runnable task) {
        this.execute(task);
    }

    @Override
    public final void close() {
        // The shared common pool is left running; any other instance is shut down and waited on.
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = this.isTerminated();
            if (!terminated) {
                this.shutdown();
                boolean interrupted = false;
                // Each wait lasts at most one day, so a long shutdown just repeats the wait. The
                // first interrupt calls shutdownNow once and the loop keeps waiting. The interrupt
                // flag is restored afterwards so the caller still sees it.
                while (!terminated) {
                    try {
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            this.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public final Promise submitTask(Runnable task) {
        // The cast relies on super.submit building its future through newTaskFor below.
        return (Promise) super.submit(task);
    }

    public final Promise submitTask(Runnable task, Object result) {
        return (Promise) super.submit(task, result);
    }

    public final Promise submitTask(Callable task) {
        return (Promise) super.submit(task);
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Only requests shutdown, and no pending tasks are handed back, so the returned list is
        // always empty.
        this.shutdown();
        return Collections.emptyList();
    }

    @Override
    public final Future submit(Runnable task) {
        return (Promise) super.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return (Promise) super.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return (Promise) super.submit(task);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        io.grpc.netty.shaded.io.netty.util.concurrent.b task = new io.grpc.netty.shaded.io.netty.util.concurrent.b(this);
        // A non-null result is wrapped together with the runnable; with a null result the runnable
        // is stored unchanged.
        task.o = value != null ? new MultiTaskCallable(5, runnable, value) : runnable;
        return task;
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        io.grpc.netty.shaded.io.netty.util.concurrent.b task = new io.grpc.netty.shaded.io.netty.util.concurrent.b(this);
        // Callables need no wrapping and are stored directly.
        task.o = callable;
        return task;
    }

    @Override
    public final Iterator iterator() {
        return this.selfCollection.iterator();
    }

    @Override
    public abstract void shutdown();
}
