/*
 * Registers FileTranslateViewModel with Hilt's view-model lookup in two parts. One part binds it
 * into the ViewModel map of the view-model component. The other adds a key entry in the
 * activity-retained component that marks the class as injectable.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf;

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
    topLevelClass = FileTranslateViewModel.class
)
public final class FileTranslateViewModel_HiltModules {
  private FileTranslateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the concrete view model typed as ViewModel, so a lookup by that class
     * reaches its injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FileTranslateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FileTranslateViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a presence marker; the class key's membership in the key set is what matters.
      return true;
    }
  }
}
