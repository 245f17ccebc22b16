/*
 * Two Hilt modules that register TranslatorViewModel for Hilt's view model lookup. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view model component, maps the same class key to the injected instance, typed
 * as ViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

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


@OriginatingElement(topLevelClass = TranslatorViewModel.class)
public final class TranslatorViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        // Contributes a map entry keyed by the TranslatorViewModel class, with true as its value,
        // to the set of keys that HiltViewModelMap.KeySet marks.
        @Provides
        @LazyClassKey(TranslatorViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private TranslatorViewModel_HiltModules() {
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // A Binds method rather than a provider method: Dagger builds TranslatorViewModel through
        // its factory and exposes it under the ViewModel type, keyed lazily by the class name.
        @Binds
        @LazyClassKey(TranslatorViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(TranslatorViewModel translatorViewModel);
    }
}
