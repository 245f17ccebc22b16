/*
 * Registers PreviewFileViewModel with Hilt in two halves. BindsModule puts the ViewModel into a
 * map keyed by its class inside ViewModelComponent. KeyModule adds the same class key with the
 * value true to a key set in ActivityRetainedComponent. Both keys must name the same class for the
 * ViewModel to be found.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.preview_file;

import androidx.lifecycle.ViewModel;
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


@OriginatingElement(
    topLevelClass = PreviewFileViewModel.class
)
public final class PreviewFileViewModel_HiltModules {
  private PreviewFileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreviewFileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreviewFileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreviewFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is constant.
      return true;
    }
  }
}
