/*
 * Extends Future with listener registration, blocking await variants, and accessors for success,
 * failure cause and an immediate result.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface Promise extends Future {
    Promise addListener(PromiseListener listener);

    Promise await() throws InterruptedException;

    boolean await(long j, TimeUnit timeUnit) throws InterruptedException;

    Throwable cause();

    Object getNow();

    boolean isSuccess();

    Promise removeListener(PromiseListener listener);
}
