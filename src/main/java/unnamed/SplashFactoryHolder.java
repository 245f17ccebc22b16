/*
 * Holds one shared splash view-model key factory instance, created when the class initializes, for
 * static access.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SplashFactoryHolder {
    public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory FACTORY =
            new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
}
