/*
 * Scheduled executor that can also be iterated over and closed in a try-with-resources block. It
 * adds promise-returning drainQueue and scheduleWindow, plus next(), which returns a
 * ChildExecutor. The default close() shuts the executor down and blocks until it has terminated.
 * It skips this when the executor is the common ForkJoinPool, whose shutdown has no effect.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface SchedulerService
extends ScheduledExecutorService,
Iterable,
AutoCloseable {
    public Promise drainQueue();

    public Promise scheduleWindow(long start, long end);

    @Override
    public void shutdown();

    public ChildExecutor next();

    @Override
    public default void close() {
        if (this != ForkJoinPool.commonPool() && !this.isTerminated()) {
            this.shutdown();
            boolean terminated = false;
            boolean interrupted = false;
            // Waits in one-day slices until termination. The first interrupt escalates to
            // shutdownNow, later interrupts are ignored, and the thread's interrupt status is
            // restored once the wait ends.
            while (!terminated) {
                try {
                    terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (interrupted) continue;
                    this.shutdownNow();
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
