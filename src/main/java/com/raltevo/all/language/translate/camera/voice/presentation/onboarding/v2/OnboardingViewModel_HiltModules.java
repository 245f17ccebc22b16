/*
 * Registers OnboardingViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into the view model map in ViewModelComponent. KeyModule marks its class key as present
 * in ActivityRetainedComponent.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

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

@OriginatingElement(topLevelClass = OnboardingViewModel.class)
public final class OnboardingViewModel_HiltModules {
 private OnboardingViewModel_HiltModules() {}

 @dagger.Module @InstallIn(ViewModelComponent.class)
 public static abstract class BindsModule {
    private BindsModule() {}

    @Binds @IntoMap @HiltViewModelMap @LazyClassKey(OnboardingViewModel.class)
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

 @dagger.Module @InstallIn(ActivityRetainedComponent.class)
 public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true only records that the key exists; both modules use the same class key, so
     * they must stay in step.
     */
    @Provides @IntoMap @HiltViewModelMap.KeySet @LazyClassKey(OnboardingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
