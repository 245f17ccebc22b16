/*
 * Registers IapQuickTranslateViewModel with Hilt in two maps keyed by its class: KeyModule adds it
 * to the activity-retained key set, and BindsModule puts the instance in the view model component
 * map. The Hilt view model factory consults the key set to decide which classes it builds.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate;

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
    topLevelClass = IapQuickTranslateViewModel.class
)
public final class IapQuickTranslateViewModel_HiltModules {
  private IapQuickTranslateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IapQuickTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; true just marks the class as present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the instance as a ViewModel under the same class key as the key-set entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IapQuickTranslateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IapQuickTranslateViewModel vm);
  }
}
