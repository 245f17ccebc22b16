package unnamed;

import java.util.concurrent.ExecutorService;

/** The two-thread pool the language list's diffing falls back to, made once under the lock. */
final class SharedExecutors {
    static final Object lock = new Object();
    static ExecutorService executor;

    private SharedExecutors() {
    }
}
