/*
 * Keeps one factory object for the whole process, built when the class first loads, so every
 * caller shares the same instance.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of NewOnboardingViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class NewOnboardingFactoryHolder {
    /**
     * Class initialization runs once, so all readers see this one object.
     */
    public static final NewOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Never instantiated.
     */
    private NewOnboardingFactoryHolder() {
    }
}
