/*
 * Registers TranslateViewHorizontalViewModel with Hilt's ViewModel lookup in two parts: one module
 * binds the instance into the ViewModel map, the other adds its class to the set of keys.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal;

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
        topLevelClass = TranslateViewHorizontalViewModel.class
)
public final class TranslateViewHorizontalViewModel_HiltModules {
    /**
     * Private so the holder class is never instantiated; only its nested modules are used.
     */
    private TranslateViewHorizontalViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TranslateViewHorizontalViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TranslateViewHorizontalViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TranslateViewHorizontalViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
