/*
 * Registers TranslateOfflineViewModel with Hilt's view-model lookup in two parts. One binds it
 * into the view-model map of the view-model component. The other adds a key entry to the
 * activity-retained component's key set, marking the class as a Hilt view model. The outer class
 * and both modules have private constructors and are used through their annotations and abstract
 * or static members.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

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


@OriginatingElement(topLevelClass = TranslateOfflineViewModel.class)
public final class TranslateOfflineViewModel_HiltModules {
    private TranslateOfflineViewModel_HiltModules() {
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(TranslateOfflineViewModel.class)
        @Binds
        public abstract ViewModel binds(TranslateOfflineViewModel translateOfflineViewModel);

        private BindsModule() {
        }
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @Provides
        @HiltViewModelMap.KeySet
        @LazyClassKey(TranslateOfflineViewModel.class)
        @IntoMap
        public static boolean provide() {
            // The true value only marks presence in the key set; the key itself is the class,
            // supplied lazily by name.
            return true;
        }

        private KeyModule() {
        }
    }
}
