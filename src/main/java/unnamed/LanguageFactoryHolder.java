/*
 * Holds one shared factory instance in a static field, created when the class is first loaded.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class LanguageFactoryHolder {
    public static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();
}
