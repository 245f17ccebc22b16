/*
 * Registers LanguageViewModel with Hilt in two parts: a key entry marking the class as a Hilt view
 * model in the activity-retained component, and a binding that puts the instance into the view
 * model map of the view model component. Both use the same lazy class key.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2;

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
    topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's presence matters.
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
    @LazyClassKey(LanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageViewModel vm);
  }
}
