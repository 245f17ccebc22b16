/*
 * CompletableFuture that first cancels its CancelHandle task when cancelled with interrupt true;
 * with false only the future itself is cancelled.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {

    @Override
	public final boolean cancel(boolean interrupt) {
        if (interrupt) {
            task.cancel();
        }
        return super.cancel(interrupt);
    }
	
    public CancellableFuture(CancelHandle task) {
	this.task = task;
    }

    public final CancelHandle task;
}
