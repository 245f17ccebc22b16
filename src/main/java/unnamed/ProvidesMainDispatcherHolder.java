/*
 * Hands out one DispatchersModule_ProvidesMainDispatcherFactory, built eagerly, to every caller.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesMainDispatcherFactory;

/** The shared instance of DispatchersModule_ProvidesMainDispatcherFactory (Dagger's InstanceHolder). */
public final class ProvidesMainDispatcherHolder {
    /**
     * Final, so every read returns the same object.
     */
    public static final DispatchersModule_ProvidesMainDispatcherFactory INSTANCE = new DispatchersModule_ProvidesMainDispatcherFactory();

    /**
     * Private constructor; the class only holds the field.
     */
    private ProvidesMainDispatcherHolder() {
    }
}
