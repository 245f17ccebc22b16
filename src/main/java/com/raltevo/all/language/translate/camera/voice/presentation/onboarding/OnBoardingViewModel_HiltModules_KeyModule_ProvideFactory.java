/*
 * Supplies KeyModule's key-set entry for OnBoardingViewModel. Both get and provide delegate to
 * KeyModule.provide, so the factory always yields true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.OnBoardingProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Builds no new object and returns the INSTANCE field of OnBoardingProvideFactoryHolder.
    return OnBoardingProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingViewModel_HiltModules.KeyModule.provide();
  }
}
