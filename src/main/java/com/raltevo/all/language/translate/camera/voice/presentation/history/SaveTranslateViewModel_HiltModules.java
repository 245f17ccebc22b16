/*
 * Registers SaveTranslateViewModel with Hilt's view model lookup through two modules under the
 * same lazy class key. BindsModule, in the view model component, puts the instance into the
 * ViewModel map. KeyModule, in the activity-retained component, adds a true entry to the key set
 * that lists which classes are Hilt view models.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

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
    topLevelClass = SaveTranslateViewModel.class
)
public final class SaveTranslateViewModel_HiltModules {
  /**
   * Private, so this outer class is never instantiated and only groups the two modules.
   */
  private SaveTranslateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the map as a ViewModel, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SaveTranslateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SaveTranslateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SaveTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true. The entry matters only through its key, which marks the class as
      // present.
      return true;
    }
  }
}
