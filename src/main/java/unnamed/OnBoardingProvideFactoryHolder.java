/*
 * Holds a single process-wide factory object, created at class load and shared by all callers.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class OnBoardingProvideFactoryHolder {
    /**
     * The JVM initializes this once, so every read returns the same object.
     */
    public static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Private: the class only carries the field.
     */
    private OnBoardingProvideFactoryHolder() {
    }
}
