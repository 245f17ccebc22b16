/*
 * Copies a source future's result into a target future, but only while the target still holds this
 * setter as its placeholder value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSetter implements Runnable {
    public final BaseFuture future;
    public final ListenableFuture sourceFuture;

    public FutureSetter(BaseFuture future, ListenableFuture source) {
        this.future = future;
        this.sourceFuture = source;
    }

    @Override
    public final void run() {
        if (future.value == this) {
            Object resultObj = BaseFuture.getFutureValue(sourceFuture);
            // The compare-and-set fails if another thread already replaced the placeholder, so the
            // target is completed at most once.
            if (BaseFuture.ATOMIC_HELPER.casValue(future, this, resultObj)) {
                BaseFuture.complete(future);
            }
        }
    }
}
