/*
 * Shares a single DispatchersModule_ProvidesIODispatcherFactory through one static final field.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesIODispatcherFactory;

/** The shared instance of DispatchersModule_ProvidesIODispatcherFactory (Dagger's InstanceHolder). */
public final class ProvidesIODispatcherHolder {
    /**
     * Created during class initialization, which the JVM runs once.
     */
    public static final DispatchersModule_ProvidesIODispatcherFactory INSTANCE = new DispatchersModule_ProvidesIODispatcherFactory();

    /**
     * No instances.
     */
    private ProvidesIODispatcherHolder() {
    }
}
