/*
 * Dagger modules that register AppLanguageViewModel with Hilt's view model support. KeyModule adds
 * a true entry keyed by the class to the activity-retained key set. BindsModule maps the same
 * class key to the view model inside the ViewModel component. Both use the same lazy class key, so
 * the two maps agree.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language;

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
    topLevelClass = AppLanguageViewModel.class
)
public final class AppLanguageViewModel_HiltModules {
  /**
   * Private; the class only groups the two nested modules.
   */
  private AppLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AppLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the presence of the class key matters.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel under its class key, so Hilt's factory can find it by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppLanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppLanguageViewModel vm);
  }
}
