/*
 * Builds the key module's provide factory once, when this class loads, and exposes it as a shared
 * constant. The private constructor stops anyone making an instance.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USFlowIapViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of USFlowIapViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class USFlowProvideFactoryHolder {
    public static final USFlowIapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new USFlowIapViewModel_HiltModules_KeyModule_ProvideFactory();

    private USFlowProvideFactoryHolder() {
    }
}
