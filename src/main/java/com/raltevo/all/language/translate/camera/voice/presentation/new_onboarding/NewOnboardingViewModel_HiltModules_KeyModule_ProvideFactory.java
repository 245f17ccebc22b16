/*
 * Dagger factory for the key-set entry of NewOnboardingViewModel, returning the constant true from
 * KeyModule.provide.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NewOnboardingFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean from provide.
    return provide();
  }

  public static NewOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the static NewOnboardingFactoryHolder.INSTANCE rather than building a new
    // factory.
    return NewOnboardingFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewOnboardingViewModel_HiltModules.KeyModule.provide();
  }
}
