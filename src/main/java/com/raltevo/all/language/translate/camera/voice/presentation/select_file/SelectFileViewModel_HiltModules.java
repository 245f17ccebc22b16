/*
 * Registers SelectFileViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * view model into the ViewModelComponent map under its class key. KeyModule adds the same class
 * key to the ActivityRetainedComponent key set, which marks the class as injectable. The outer
 * class only groups the two and has a private constructor.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file;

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
    topLevelClass = SelectFileViewModel.class
)
public final class SelectFileViewModel_HiltModules {
  private SelectFileViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectFileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        SelectFileViewModel selectFileViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean is a marker; what matters is that the class key is present in the key set.
      return true;
    }
  }
}
