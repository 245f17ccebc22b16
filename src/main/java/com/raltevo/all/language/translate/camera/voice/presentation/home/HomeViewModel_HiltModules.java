/*
 * Registers HomeViewModel with Hilt's view model map through two nested modules. KeyModule, in the
 * activity-retained component, adds HomeViewModel's class key to the key set. BindsModule, in the
 * view model component, maps the same key to the HomeViewModel binding as a ViewModel. Both use
 * the same lazy class key, so the two entries line up.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModel_HiltModules {
    private HomeViewModel_HiltModules() {
        super();
    }

    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
            super();
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(value = HomeViewModel.class)
        public static boolean provide() {
            // The true value only marks the key as present; the key carries the information.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(value = {ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
            super();
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(value = HomeViewModel.class)
        public abstract ViewModel binds(HomeViewModel viewModel);
    }

}
