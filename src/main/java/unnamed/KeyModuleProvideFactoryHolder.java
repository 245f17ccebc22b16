/*
 * Holds the single factory instance returned by
 * HomeViewModel_HiltModules_KeyModule_ProvideFactory.create; it is created when this class is
 * first initialized.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;

public final class KeyModuleProvideFactoryHolder {
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
