/*
 * Creates one factory object when the class initialises and exposes it through a public final
 * field; the private constructor means the class is only read, never instantiated.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class BackgroundFloatingProvideFactoryHolder {
    public static final BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory();

    private BackgroundFloatingProvideFactoryHolder() {
    }
}
