/*
 * Keeps one instance of the remove-ads view model's key-module factory in a static field for every
 * caller to reuse; the private constructor stops the holder from being instantiated.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class IapRemoveAdsProvideFactoryHolder {
    /**
     * Created once, when the class is first loaded.
     */
    public static final IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory();

    private IapRemoveAdsProvideFactoryHolder() {
    }
}
