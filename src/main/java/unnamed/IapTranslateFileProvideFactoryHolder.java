/*
 * Keeps one factory object in a static field that every caller shares, and blocks any other
 * instance of this holder class.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of IapTranslateFileViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class IapTranslateFileProvideFactoryHolder {
    /**
     * Built once, during class initialisation, the first time the field is read.
     */
    public static final IapTranslateFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IapTranslateFileViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * The private constructor means only the static field is ever used.
     */
    private IapTranslateFileProvideFactoryHolder() {
    }
}
