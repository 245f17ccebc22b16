/*
 * Keeps one FeedbackViewModel_HiltModules_KeyModule_ProvideFactory, created when the class loads,
 * for every caller to share.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;

/** The shared instance of FeedbackViewModel_HiltModules_KeyModule_ProvideFactory (Dagger's InstanceHolder). */
public final class FeedbackProvideFactoryHolder {
    public static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Private so that no holder object is made; callers read INSTANCE.
     */
    private FeedbackProvideFactoryHolder() {
    }
}
