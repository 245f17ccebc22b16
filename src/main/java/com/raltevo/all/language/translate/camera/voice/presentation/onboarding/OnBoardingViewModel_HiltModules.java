/*
 * Registers OnBoardingViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into the ViewModel map under its class key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set that lists which
 * view models Hilt can create.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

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

@OriginatingElement(
        topLevelClass = OnBoardingViewModel.class
)
public final class OnBoardingViewModel_HiltModules {
    private OnBoardingViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OnBoardingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OnBoardingViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OnBoardingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean only marks the key as present. The @LazyClassKey must match the one in
            // BindsModule.
            return true;
        }
    }
}
