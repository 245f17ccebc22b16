/*
 * Registers DetailDictionaryViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * its class key to the key set in the activity-retained component. BindsModule maps the same key
 * to the view model itself inside the view-model component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail;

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
    topLevelClass = DetailDictionaryViewModel.class
)
public final class DetailDictionaryViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated; only its nested modules are
   * used.
   */
  private DetailDictionaryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailDictionaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type under its class key, so the lookup map
     * can return it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DetailDictionaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailDictionaryViewModel vm);
  }
}
