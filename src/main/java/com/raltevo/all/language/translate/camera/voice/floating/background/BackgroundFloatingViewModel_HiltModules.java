/*
 * Registers BackgroundFloatingViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, maps the class key to the view model
 * instance. KeyModule, installed in the activity-retained component, adds the same class key with
 * a true marker, so the key can be listed before any view model exists.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background;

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
    topLevelClass = BackgroundFloatingViewModel.class
)
public final class BackgroundFloatingViewModel_HiltModules {
  /**
   * Private, because the class only groups the two modules.
   */
  private BackgroundFloatingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BackgroundFloatingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackgroundFloatingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a presence marker. The map key carries the meaning, not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BackgroundFloatingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
