/*
 * Registers PhraseViewModel with Hilt through two nested modules. KeyModule adds the class to the
 * view model key set in the activity-retained component. BindsModule binds the concrete view model
 * into the ViewModel map in the view model component. Both use lazy class keys.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;


@OriginatingElement(
    topLevelClass = PhraseViewModel.class
)
public final class PhraseViewModel_HiltModules {
    private PhraseViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PhraseViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the map key matters here; the true value just fills the entry.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PhraseViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PhraseViewModel viewModel);
    }
}
