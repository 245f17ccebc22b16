/*
 * Registers GalleryPhotoViewModel with Hilt's view-model lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class to the HiltViewModelMap.KeySet map with the
 * value true. BindsModule, installed in the view-model component, maps the same class key to the
 * instance, typed as ViewModel. Both use LazyClassKey, so the keys are held as class names.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery;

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
    topLevelClass = GalleryPhotoViewModel.class
)
public final class GalleryPhotoViewModel_HiltModules {
  private GalleryPhotoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GalleryPhotoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(GalleryPhotoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalleryPhotoViewModel vm);
  }
}
