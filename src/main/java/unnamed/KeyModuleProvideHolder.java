/*
 * Exposes one shared factory object through a static final field, so callers never construct their
 * own.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class KeyModuleProvideHolder {
    /**
     * Built once, when the class is first initialised by the JVM.
     */
    public static final AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private KeyModuleProvideHolder() {
    }
}
