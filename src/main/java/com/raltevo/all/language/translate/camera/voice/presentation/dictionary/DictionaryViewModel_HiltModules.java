/*
 * Registers DictionaryViewModel with Hilt's view-model lookup in two parts: BindsModule, in the
 * view model component, maps the class key to the instance, and KeyModule, in the
 * activity-retained component, adds the same key to a key set with the value true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary;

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
    topLevelClass = DictionaryViewModel.class
)
public final class DictionaryViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only holds the nested modules.
   */
  private DictionaryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DictionaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DictionaryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DictionaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the key-set entry for DictionaryViewModel is what matters.
      return true;
    }
  }
}
