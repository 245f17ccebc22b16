/*
 * Registers CaptureTranslateViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts
 * the ViewModel into a map keyed by its class in the ViewModel component. KeyModule adds the same
 * class key to a key set in the activity-retained component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture;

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
    topLevelClass = CaptureTranslateViewModel.class
)
public final class CaptureTranslateViewModel_HiltModules {
  private CaptureTranslateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CaptureTranslateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CaptureTranslateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters in the key set; returning true just gives the entry a value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CaptureTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
