/*
 * Keeps a single factory instance in a static final field so every caller shares one object.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.iap.IapViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of IapViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class KeyModuleProvideFactoryInstanceHolder {
    /**
     * Created once, during class initialisation, on first access to the field.
     */
    public static final IapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IapViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Private so no holder object is ever created; only the field matters.
     */
    private KeyModuleProvideFactoryInstanceHolder() {
    }
}
