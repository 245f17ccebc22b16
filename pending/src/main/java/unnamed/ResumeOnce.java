/*
 * Continuation whose response to resume is settled by an atomic decision field; resumeDispatched
 * is routed through resume, so both entry points go through the same check.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce extends DispatchedContinuation {
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision$volatile");
    // Accessed only through DECISION_UPDATER, which looks the field up by this name.
    private volatile int _decision$volatile;

    @Override
    public final void resumeDispatched(Object result) {
        resume(result);
    }

    @Override
    public final void resume(Object result) {
        AtomicIntegerFieldUpdater updater;
        // Loops because a failed compare-and-set means the decision changed concurrently and must
        // be read again. Decision 0 becomes 2 without forwarding the result, decision 1 sends the
        // result to the intercepted delegate, and any other value throws Already resumed.
        while (true) {
            updater = DECISION_UPDATER;
            int decision = updater.get(this);
            if (decision == 0) {
                if (updater.compareAndSet(this, 0, 2)) {
                    return;
                }
            } else {
                if (decision != 1) break;
                BitmapUtils.resumeOnDispatcher(App.intercepted(delegate), ResultKt.toResult(result));
                return;
            }
        }
        ThrowUtils.throwIllegalStateMessage("Already resumed");
    }

    public ResumeOnce(Continuation2 delegate, CoroutineContext context) {
        super(delegate, context);
    }
}
