/*
 * Hilt modules that register TakePictureViewModel. One binds the class into the view model map of
 * the view model component. The other adds its class key to the key set in the activity-retained
 * component, so Hilt knows to create it through that map.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview;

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
    topLevelClass = TakePictureViewModel.class
)
public final class TakePictureViewModel_HiltModules {
  private TakePictureViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body: the instance from the view model factory is exposed as a ViewModel
     * under the lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TakePictureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TakePictureViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence; the class key carries the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TakePictureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
