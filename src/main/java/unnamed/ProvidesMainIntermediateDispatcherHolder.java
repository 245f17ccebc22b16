/*
 * Holds the one DispatchersModule_ProvidesMainIntermediateDispatcherFactory instance the code
 * shares, made eagerly when this class first loads.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesMainIntermediateDispatcherFactory;

/** The shared instance of DispatchersModule_ProvidesMainIntermediateDispatcherFactory (Dagger's InstanceHolder). */
public final class ProvidesMainIntermediateDispatcherHolder {
    /**
     * Static final, so it is set once and can be read without locking.
     */
    public static final DispatchersModule_ProvidesMainIntermediateDispatcherFactory INSTANCE = new DispatchersModule_ProvidesMainIntermediateDispatcherFactory();

    private ProvidesMainIntermediateDispatcherHolder() {
    }
}
