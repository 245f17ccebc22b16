/*
 * Holds one shared SettingViewModel_HiltModules_KeyModule_ProvideFactory instance, which is
 * created when the class is first loaded.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SettingViewModelKeyModule {
    public static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
}
