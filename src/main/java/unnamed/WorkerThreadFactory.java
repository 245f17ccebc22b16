/*
 * Creates threads named by a prefix that daemon selects, plus a counter starting at 1 for each
 * factory. Example: with daemon false the first thread is "androidx.work-1". The flag only chooses
 * the name; setDaemon is never called.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final boolean daemon;

    public WorkerThreadFactory(boolean daemon) {
        this.daemon = daemon;
        this.counter = new AtomicInteger(0);
    }

    @Override 
    public final Thread newThread(Runnable outThread) {
        outThread.getClass();
        return new Thread(outThread, new StringBuilder(this.daemon ? "WM.task-" : "androidx.work-").append(this.counter.incrementAndGet()).toString());
    }
}
