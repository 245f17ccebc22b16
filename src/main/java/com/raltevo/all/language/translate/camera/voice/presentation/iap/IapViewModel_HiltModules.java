/*
 * Registers IapViewModel for Hilt view-model lookup in two parts. KeyModule adds its class key to
 * the key set in the activity-retained component. BindsModule maps the same key to the
 * IapViewModel binding, typed as ViewModel, in the view-model component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap;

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

@OriginatingElement(
    topLevelClass = IapViewModel.class
)
public final class IapViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private IapViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        IapViewModel vm);
  }
}
