/*
 * Registers TranslateRealTimeViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule maps the same class key
 * to the instance in the view-model component. Both halves must stay keyed on the same class, or
 * the view model cannot be found.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time;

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
    topLevelClass = TranslateRealTimeViewModel.class
)
public final class TranslateRealTimeViewModel_HiltModules {
    /**
     * Private: the class is never instantiated and only holds the two modules.
     */
    private TranslateRealTimeViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TranslateRealTimeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The map key carries the information; true is simply the value stored under it.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TranslateRealTimeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TranslateRealTimeViewModel viewmodel);
    }
}
