/*
 * Task wrapper that keeps its owner and an atomic reference counter starting at zero, and supplies
 * a ConnectivityStateHandler built from itself and 1 as its observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingTask extends BaseTask {
    public final TaskOwner owner;
    public final AtomicInteger refCount = new AtomicInteger(0);

    public CountingTask(TaskOwner owner, Object task, TaskOptions options) {
        super(owner, task, options);
        this.owner = owner;
    }

    @Override
    public final TaskObserver createObserver() {
        return new ConnectivityStateHandler(this, 1);
    }
}
