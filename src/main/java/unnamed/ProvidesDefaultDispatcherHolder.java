/*
 * One shared DispatchersModule_ProvidesDefaultDispatcherFactory, reached through a static field
 * instead of a new object per request.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesDefaultDispatcherFactory;

/** The shared instance of DispatchersModule_ProvidesDefaultDispatcherFactory (Dagger's InstanceHolder). */
public final class ProvidesDefaultDispatcherHolder {
    /**
     * Initialized with the class and never reassigned.
     */
    public static final DispatchersModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatchersModule_ProvidesDefaultDispatcherFactory();

    private ProvidesDefaultDispatcherHolder() {
    }
}
