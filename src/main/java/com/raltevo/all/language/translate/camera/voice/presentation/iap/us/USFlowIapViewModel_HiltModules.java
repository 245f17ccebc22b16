/*
 * Registers USFlowIapViewModel with Hilt's ViewModel factory in two parts. BindsModule, in the
 * ViewModel component, adds the instance to the Hilt ViewModel map under its class key. KeyModule,
 * in the activity-retained component, puts the same key in the key set that marks the ViewModel as
 * injectable. The lookup needs both entries.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us;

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

@OriginatingElement(topLevelClass = USFlowIapViewModel.class)
public final class USFlowIapViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(USFlowIapViewModel.class)
        public abstract ViewModel binds(USFlowIapViewModel usFlowIapViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(USFlowIapViewModel.class)
        public static boolean provide() {
            // The returned value carries no meaning. Only the key's presence in the set counts.
            return true;
        }
    }

    private USFlowIapViewModel_HiltModules() {
    }
}
