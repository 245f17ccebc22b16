/*
 * Gives one OnboardingViewModel_HiltModules_KeyModule_ProvideFactory to every caller through a
 * static field.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of OnboardingViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class ProvideFactoryHolder {
    /**
     * Created once when the JVM initializes this class, then shared.
     */
    public static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Blocks instantiation.
     */
    private ProvideFactoryHolder() {
    }
}
