/*
 * Registers IapTranslateFileViewModel with Hilt in two maps keyed by its class: KeyModule adds it
 * to the activity-retained key set, and BindsModule puts the instance in the view model component
 * map. The Hilt view model factory consults the key set to decide which classes it builds.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file;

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
    topLevelClass = IapTranslateFileViewModel.class
)
public final class IapTranslateFileViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private IapTranslateFileViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IapTranslateFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the true value marks the class as present in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModelComponent map as a ViewModel, under the same class key as
     * the key set.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IapTranslateFileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IapTranslateFileViewModel vm);
  }
}
