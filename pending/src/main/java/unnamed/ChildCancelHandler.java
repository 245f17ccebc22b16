/*
 * Job whose childCancelled answer depends on the mode given at construction.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancelHandler extends ScopeJob {

	public final int mode;

	@Override
	public boolean childCancelled(Throwable cause) {
		switch (this.mode) {
			case 0:
				// A ChildCancelledException counts as handled without cancelling this job.
				return cause instanceof ChildCancelledException || tryCancel(cause);
			// Every mode other than 0 returns false for any cause without calling tryCancel.
			default:
				return false;
		}
	}

	public ChildCancelHandler(ScopeContext coroutineContext,
	                                           Continuation2 continuation2, int i) {
		// The parent constructor takes the continuation first and the context second.
		super(continuation2, coroutineContext);
		this.mode = i;
	}
}
