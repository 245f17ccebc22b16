/*
 * Keeps a single SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory in a static final
 * field for all callers.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class ProvideFactoryInstances {
    /**
     * Made when the class is first used; final, so it is never replaced.
     */
    public static final SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory();

    private ProvideFactoryInstances() {
    }
}
