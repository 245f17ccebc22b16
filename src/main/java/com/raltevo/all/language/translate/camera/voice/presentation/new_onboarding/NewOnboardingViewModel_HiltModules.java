/*
 * Two Hilt modules register NewOnboardingViewModel: KeyModule, in the activity-retained component,
 * adds the class to the Hilt view model key set, while BindsModule, in the view model component,
 * binds the constructed instance as a ViewModel map entry under the same lazy class key.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding;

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

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = NewOnboardingViewModel.class
)
public final class NewOnboardingViewModel_HiltModules {
  /**
   * Private, since the class only groups the two modules.
   */
  private NewOnboardingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry's key, not its value, marks the view model.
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
    @LazyClassKey(NewOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewOnboardingViewModel vm);
  }
}
