/*
 * Runs tasks grouped into RunnerQueue objects on a shared thread pool. A queue with pending tasks
 * sits in readyQueues and moves to busyQueues while its activeTask runs: takeNextTask claims the
 * earliest due task, runTask executes it, and finishTask reschedules it and releases the queue.
 * All list changes happen under this object's monitor; runTask takes it around finishTask, while
 * takeNextTask and scheduleQueue must be entered holding it because they call wait and notify.
 * When nothing is due, one thread sleeps in wait until notified or until its deadline.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class TaskRunner5 {
    public static final TaskRunner5 instance;
    public static final Logger LOGGER;

    public final TaskExecutorHolder executor;

    /**
     * True while one thread is blocked in takeNextTask's wait; other threads then notify it rather
     * than waiting themselves.
     */
    public boolean waiting;

    public int queueCount;

    /**
     * System.nanoTime value at which the waiting thread plans to wake, compared with newly found
     * delays to decide whether to notify it.
     */
    public long waitUntilNanos;

    public final TaskRunner2 runner;

    /**
     * Queues whose activeTask is running; they stay out of readyQueues until finishTask.
     */
    public final ArrayList busyQueues;

    /**
     * Queues with future tasks and no running task, scanned by takeNextTask.
     */
    public final ArrayList readyQueues;

    public TaskRunner5(TaskExecutorHolder executor) {
        this.executor = executor;
        // Queue names count up from here, so the first queue is Q10000 and the next Q10001.
        this.queueCount = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();

        this.runner = new TaskRunner2(this, 28);
    }

    /**
     * Renames the current thread to the task's name for the run and restores it afterwards; a
     * throwing task is finished with -1, so it is not rescheduled, and the exception is rethrown.
     */
    public static final void runTask(TaskRunner5 taskRunner, Task2 task) {
        byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;

        Thread thread = Thread.currentThread();
        String name = thread.getName();
        thread.setName(task.name);
        long delayNanos;
        try {
            delayNanos = task.runOnce();
        } catch (Throwable e) {
            synchronized (taskRunner) {
                taskRunner.finishTask(task, -1L);
            }
            thread.setName(name);
            throw e;
        }
        synchronized (taskRunner) {
            taskRunner.finishTask(task, delayNanos);
        }
        thread.setName(name);
    }

    /**
     * Caller must hold this runner's monitor, and task must be its queue's activeTask. A delay of
     * -1, a cancel requested during the run or a shut-down queue ends the task; any other delay
     * hands it back to scheduleAndDecide.
     */
    public final void finishTask(Task2 task, long delayNanos) {
        byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
        RunnerQueue queue = task.queue;
        if (queue.activeTask != task) {
            ThrowUtils.throwIllegalStateMessage("Check failed.");
            return;
        }
        // Read before clearing so a cancel that arrived mid-run still suppresses the reschedule
        // below.
        boolean cancelActive = queue.cancelActive;
        queue.cancelActive = false;
        queue.activeTask = null;
        this.busyQueues.remove(queue);
        if (delayNanos != -1 && !cancelActive && !queue.shutdown) {
            queue.scheduleAndDecide(task, delayNanos, true);
        }
        // Pending tasks make the queue eligible for takeNextTask again.
        if (!queue.futureTasks.isEmpty()) {
            this.readyQueues.add(queue);
        }
    }

    /**
     * Returns the task claimed for the calling thread, or null when no queue is ready or another
     * thread is already waiting.
     */
    public final Task2 takeNextTask() {
        byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
        while (true) {
            if (this.readyQueues.isEmpty()) {
                return null;
            }
            long now = System.nanoTime();
            Task2 candidateQueue = null;
            long delayNanos = Long.MAX_VALUE;
            boolean multipleReady = false;
            Iterator it = this.readyQueues.iterator();
            while (it.hasNext()) {
                Task2 task = (Task2) ((RunnerQueue) it.next()).futureTasks.get(0);
                // Only the first future task of each queue is examined; a task already past due
                // clamps to zero delay and counts as ready.
                long taskDelayNanos = Math.max(0L, task.nextExecuteNanos - now);
                if (taskDelayNanos > 0) {
                    delayNanos = Math.min(taskDelayNanos, delayNanos);
                } else if (candidateQueue != null) {
                    // A second task is ready as well, so another thread should be started.
                    multipleReady = true;
                    break;
                } else {
                    candidateQueue = task;
                }
            }
            if (candidateQueue != null) {
                byte[] emptyBytesInner = HttpUtil.EMPTY_BYTE_ARRAY;
                candidateQueue.nextExecuteNanos = -1;
                RunnerQueue queue = candidateQueue.queue;
                queue.futureTasks.remove(candidateQueue);
                this.readyQueues.remove(queue);
                queue.activeTask = candidateQueue;
                this.busyQueues.add(queue);
                // Starts another pool thread when a second task was also due, or when other queues
                // are still ready and no thread is waiting to pick them up.
                if (multipleReady || (!this.waiting && !this.readyQueues.isEmpty())) {
                    ((ThreadPoolExecutor) this.executor.executor).execute(this.runner);
                }
                return candidateQueue;
            } else if (this.waiting) {
                // Wakes the existing waiter only if the new earliest due time beats its planned
                // wake-up: a waiter sleeping 500 ms and a task due in 100 ms trigger notify, and
                // this thread returns null.
                if (delayNanos < this.waitUntilNanos - now) {
                    notify();
                }
                return null;
            } else {
                this.waiting = true;
                this.waitUntilNanos = now + delayNanos;
                try {
                    // Split the delay into milliseconds and remaining nanoseconds for wait().
                    long waitMillis = delayNanos / 1000000;
                    delayNanos -= 1000000 * waitMillis;
                    if (waitMillis > 0 || delayNanos > 0) {
                        // wait releases the monitor so scheduleQueue and finishTask can run
                        // meanwhile; a delay of 2,500,000 ns becomes wait(2, 500000).
                        wait(waitMillis, (int) delayNanos);
                    }
                } catch (InterruptedException interrupted) {
                    // On interrupt, cancellation is requested on every busy and ready queue; the
                    // loops walk backwards so removing an emptied ready queue by index skips none.
                    for (int index = this.busyQueues.size() - 1; -1 < index; index--) {
                        ((RunnerQueue) this.busyQueues.get(index)).cancelAllAndDecide();
                    }
                    for (int index = this.readyQueues.size() - 1; -1 < index; index--) {
                        RunnerQueue readyQueue = (RunnerQueue) this.readyQueues.get(index);
                        readyQueue.cancelAllAndDecide();
                        if (readyQueue.futureTasks.isEmpty()) {
                            this.readyQueues.remove(index);
                        }
                    }
                } finally {
                    // Cleared on every exit, so the outer loop rescans and another thread can
                    // become the waiter.
                    this.waiting = false;
                }
            }
        }
    }

    /**
     * Must be entered holding the monitor. A queue with an active task is left alone, since
     * finishTask re-adds it; otherwise its place in readyQueues follows whether it has future
     * tasks, and contains prevents duplicates. Then the waiter is woken to rescan, or a pool
     * thread is started.
     */
    public final void scheduleQueue(RunnerQueue queue) {
        byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
        if (queue.activeTask == null) {
            if (!queue.futureTasks.isEmpty()) {
                ArrayList readyQueues = this.readyQueues;
                if (!readyQueues.contains(queue)) {
                    readyQueues.add(queue);
                }
            } else {
                this.readyQueues.remove(queue);
            }
        }
        if (this.waiting) {
            notify();
            return;
        }

        ((ThreadPoolExecutor) this.executor.executor).execute(this.runner);
    }

    public final RunnerQueue newQueue() {
        int i;
        // The counter is bumped under the lock so concurrent callers get distinct names.
        synchronized (this) {
            i = this.queueCount;
            this.queueCount = i + 1;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Q");
        sb.append(i);
        return new RunnerQueue(this, sb.toString());
    }

    static {
        StringBuilder sb = new StringBuilder();
        sb.append(HttpUtil.clientName);
        sb.append(" TaskRunner");
        NamedThreadFactory threadFactory = new NamedThreadFactory(sb.toString(), true);
        TaskExecutorHolder backend = new TaskExecutorHolder();
        // No core threads and a SynchronousQueue: each execute hands the runner to an idle thread
        // or starts a new one, and idle threads exit after 60 seconds.
        backend.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), threadFactory);
        instance = new TaskRunner5(backend);
        Logger logger = Logger.getLogger(TaskRunner5.class.getName());
        LOGGER = logger;
    }
}
