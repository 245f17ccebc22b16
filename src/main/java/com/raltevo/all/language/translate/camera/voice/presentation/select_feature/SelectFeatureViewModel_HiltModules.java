/*
 * Registers SelectFeatureViewModel with Hilt's view model lookup in two steps. KeyModule adds the
 * class key to the set of known keys in the activity-retained component. BindsModule maps that
 * same key to the view model instance in the view model component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(topLevelClass = SelectFeatureViewModel.class)
public final class SelectFeatureViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        @Provides
        @LazyClassKey(SelectFeatureViewModel.class)
        @IntoMap
        public static boolean provide() {
            // The value is only a marker, and the class key is what gets recorded.
            return true;
        }
    }

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(SelectFeatureViewModel.class)
        public abstract ViewModel binds(SelectFeatureViewModel selectFeatureViewModel);

        private BindsModule() {
        }
    }

    private SelectFeatureViewModel_HiltModules() {
    }
}
