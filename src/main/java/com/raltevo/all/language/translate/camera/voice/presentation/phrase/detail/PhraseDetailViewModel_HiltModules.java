/*
 * Registers PhraseDetailViewModel with Hilt's ViewModel support through two maps keyed by its
 * class. BindsModule, in the ViewModel component, maps that key to the instance Dagger builds.
 * KeyModule, in the activity-retained component, adds the key to the set of classes the Hilt
 * factory will handle.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail;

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
    topLevelClass = PhraseDetailViewModel.class
)
public final class PhraseDetailViewModel_HiltModules {
  private PhraseDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(PhraseDetailViewModel.class)
    public abstract ViewModel binds(PhraseDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhraseDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; the key's presence in the map is what registers the class.
      return true;
    }
  }
}
