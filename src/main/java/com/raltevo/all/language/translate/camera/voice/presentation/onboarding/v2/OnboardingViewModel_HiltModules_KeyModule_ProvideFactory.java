/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean; get and provide both return
 * KeyModule's value, true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProvideFactoryHolder;

@ScopeMetadata @QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet") @DaggerGenerated
public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new factory is made; create returns the shared INSTANCE held by ProvideFactoryHolder.
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingViewModel_HiltModules.KeyModule.provide();
  }
}
