package unnamed;

/**
 * Adds child-cancellation notice and parent lookup to CoroutineJob.
 */
public interface ParentJob2 extends CoroutineJob {

	/**
	 * Called with the cause when a child is cancelled.
	 */
	boolean notifyChildCancelled(Throwable cause);

	JobHandle getParent();
}
