package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends ReadableOptions {
    /**
     * Option key for the I/O executor, typed as Executor.
     */
    ConfigOptionKey IO_EXECUTOR = new ConfigOptionKey("camerax.core.io.ioExecutor", Executor.class, null);
}
