/*
 * Config mixin adding one option key, camerax.core.io.ioExecutor, whose value is typed as an
 * Executor.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends ReadableConfig {
    Config.Option IO_EXECUTOR = Config.Option.create("camerax.core.io.ioExecutor", Executor.class);
}
