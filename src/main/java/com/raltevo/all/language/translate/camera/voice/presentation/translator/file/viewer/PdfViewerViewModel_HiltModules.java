/*
 * Registers PdfViewerViewModel with Hilt in two modules. BindsModule adds the view model to the
 * class-keyed ViewModel map in the view model component. KeyModule adds its class to the key set
 * in the activity-retained component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer;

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
    topLevelClass = PdfViewerViewModel.class
)
public final class PdfViewerViewModel_HiltModules {
  /**
   * Private constructors here and in both modules keep these holders from being instantiated.
   */
  private PdfViewerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PdfViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PdfViewerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PdfViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is always true.
      return true;
    }
  }
}
