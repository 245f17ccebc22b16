/*
 * Registers CropImageViewModel with Hilt's view model support through two modules. BindsModule
 * adds the instance to the view model map in the view model component. KeyModule adds the class
 * key to the key set in the activity-retained component, which lets Hilt recognise the class as
 * injectable before creating it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop;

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
    topLevelClass = CropImageViewModel.class
)
public final class CropImageViewModel_HiltModules {
  /**
   * Private, so the holder is never instantiated.
   */
  private CropImageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CropImageViewModel.class)
    public abstract ViewModel binds(CropImageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CropImageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
