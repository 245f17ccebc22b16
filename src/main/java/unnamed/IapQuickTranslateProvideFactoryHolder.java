/*
 * Keeps one instance of the quick-translate view model's key-module factory in a static field so
 * every caller reuses it; the private constructor stops the holder itself from being instantiated.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class IapQuickTranslateProvideFactoryHolder {
    /**
     * Created once, when the class is first loaded.
     */
    public static final IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory();

    private IapQuickTranslateProvideFactoryHolder() {
    }
}
