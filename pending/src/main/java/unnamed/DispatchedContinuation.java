/*
 * Dispatched task that forwards results to a wrapped continuation: resume hands them straight to
 * the delegate, while resumeDispatched goes through the delegate's intercepted form. The delegate
 * also serves as the caller frame when it is one.
 */
package unnamed;

public class DispatchedContinuation extends DispatchedTask implements CallerFrame {
    public final Continuation2 delegate;

    @Override
    public final boolean isResumable() {
        return true;
    }

    @Override
    public void resume(Object result) {
        this.delegate.resumeWith(ResultKt.toResult(result));
    }

    @Override
    public void resumeDispatched(Object result) {
        BitmapUtils.resumeOnDispatcherCancellable(App.intercepted(this.delegate), ResultKt.toResult(result));
    }

    public DispatchedContinuation(Continuation2 delegate, CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation2 continuation2 = this.delegate;
        // Returns null when the delegate is not itself a CallerFrame, so the frame chain ends
        // here.
        if (continuation2 instanceof CallerFrame) {
            return (CallerFrame) continuation2;
        }
        return null;
    }
}
