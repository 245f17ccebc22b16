/*
 * Builds one factory eagerly in a static field when the JVM first initializes this class, so every
 * reader gets the same instance. The private constructor keeps the holder itself from being
 * instantiated.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.MainViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of MainViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory_InstanceHolder {
    public static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private MainViewModel_HiltModules_KeyModule_ProvideFactory_InstanceHolder() {
    }
}
