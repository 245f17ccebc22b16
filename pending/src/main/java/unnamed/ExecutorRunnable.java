/*
 * Wraps a task with one of five run policies chosen by kind. The policies are: lowered thread
 * priority, caught and logged exceptions, a plain run, ordered draining through the queue held in
 * SerialExecutorState.taskQueue, or installing a fresh queue there first. Kind 3 depends on that
 * queue being set, since checkNotNull rejects a null one.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public ExecutorRunnable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND; the thread keeps this lowered priority
                // after the task, since it is not restored.
                android.os.Process.setThreadPriority(10);
                runnable.run();
                return;
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ViewFinder.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 2:
                runnable.run();
                return;
            case 3:
                // Runs queued tasks in order on this thread; nested submissions are only queued.
                Deque deque = (Deque) SerialExecutorState.taskQueue.get();
                Preconditions.checkNotNull(deque);
                deque.add(runnable);
                // A task leaves the deque only after it has run, so while it runs the size stays
                // at least 1. A nested submission therefore sees a size above 1 and is left for
                // the loop already on the stack.
                if (deque.size() <= 1) {
                    do {
                        runnable.run();
                        deque.removeFirst();
                        runnable = (Runnable) deque.peekFirst();
                    } while (runnable != null);
                    return;
                }
                return;
            default:
                // Replaces any earlier queue with an empty one before running the task.
                SerialExecutorState.taskQueue.set(new ArrayDeque());
                runnable.run();
                return;
        }
    }
}
