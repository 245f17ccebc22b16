/*
 * Registers QuickTranslateViewModel with Hilt in two halves: KeyModule adds its class key to the
 * activity-retained key set, and BindsModule maps the same key to an instance in the ViewModel
 * component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate;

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
    topLevelClass = QuickTranslateViewModel.class
)
public final class QuickTranslateViewModel_HiltModules {
  private QuickTranslateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuickTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; Hilt reads which keys are present, not the boolean.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected QuickTranslateViewModel as a ViewModel under its class key, so Hilt's
     * factory can find it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuickTranslateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuickTranslateViewModel vm);
  }
}
