/*
 * Adapts a CaptureStep into two asynchronous steps, chosen by i; both ignore their input. Step 0
 * returns an already completed future when the owner is disabled and otherwise starts the
 * controller's handler. Any other i registers a result listener on the controller. It returns the
 * listener's future wrapped in a TimedFuture driven by the owner's scheduler.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFutureFunction implements AsyncFunction2 {
    public final int i;
    public final CaptureStep owner;

    @Override public final ListenableFuture apply(Object input) {
        ScheduledExecutorService scheduledExecutorService;
        switch (this.i) {
            case 0:
                if (!this.owner.enabled) {
                    return ImmediateFutures.COMPLETED;
                }
                CameraController controller = this.owner.controller;
                return controller.handler.begin();
            default:
                scheduledExecutorService = this.owner.scheduler;
                final CameraController backController = this.owner.controller;
                final ResultCondition condition = new ResultCondition(9);
                final ResultListener listener = new ResultListener(condition);
                backController.register(listener);
                final SwitchRunnable3 switchRunnable3 = new SwitchRunnable3(18, backController, listener);
                final ListenableFuture2 resultFuture = listener.future;
                // Once the result future completes, the runnable built with the controller and
                // listener runs on the controller's executor.
                resultFuture.addListener(switchRunnable3, backController.executor);
                final TimedFuture timedFuture = new TimedFuture(resultFuture, scheduledExecutorService, 2000L, 1);
                return Preconditions2.wrap(timedFuture);
        }
    }

    public ExecutorFutureFunction(final CaptureStep owner, final int i) {
        this.i = i;
        this.owner = owner;
    }
}
