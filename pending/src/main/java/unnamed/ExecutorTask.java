/*
 * A Runnable that, when run, calls one of four static actions on the VungleThreadPoolExecutor it
 * holds, chosen by the task id fixed at construction.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTask implements Runnable {

    public final int taskId;

    public final VungleThreadPoolExecutor executor;

    public ExecutorTask(VungleThreadPoolExecutor executor, int taskId) {
        this.taskId = taskId;
        this.executor = executor;
    }

    @Override
    public final void run() {
        VungleThreadPoolExecutor executor = this.executor;
        // Ids 0, 1 and 2 each select their own call, and any other id, negatives included, falls
        // through to VungleThreadPoolExecutor.a.
        switch (this.taskId) {
            case 0:
                AnalyticsClient.a(executor);
                return;
            case 1:
                VungleThreadPoolExecutor.d(executor);
                return;
            case 2:
                VungleThreadPoolExecutor.b(executor);
                return;
            default:
                VungleThreadPoolExecutor.a(executor);
        }
    }
}
