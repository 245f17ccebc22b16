/*
 * Singleton Callable run only for its side effect on LoggerHolder; call always yields null.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

public final class LoggerInitTask implements Callable {
    public static final LoggerInitTask INSTANCE = new LoggerInitTask();
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Reading the field forces LoggerHolder's static initialization.
        GmsLogger logger = LoggerHolder.logger;
        // The null result carries no data; a caller only learns that the setup finished.
        return null;
    }
}
