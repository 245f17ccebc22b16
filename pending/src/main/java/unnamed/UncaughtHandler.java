/*
 * Handles uncaught exceptions according to the mode: rethrow, log or print.
 */
package unnamed;

import io.grpc.netty.shaded.io.netty.util.internal.ThreadLocalRandom;

public final class UncaughtHandler
            implements Thread.UncaughtExceptionHandler {

	public final int mode;

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		switch (this.mode) {
			case 0:
				// Mode 0 turns the throwable into a runtime exception through ErrorStatus and
				// throws it, so the exception leaves this handler.
				throw ErrorStatus.fromThrowable(e)
						.withDescription("Uncaught exception in the SynchronizationContext. Re-thrown.")
						.asRuntimeException();
			case 1:
				ThreadLocalRandom.c.debug("An exception has been raised by {}", t.getName(), e);
				break;
			default:
				System.out.println(e);
		}
	}

	public UncaughtHandler(int i) {
		this.mode = i;
	}
}
