/*
 * Builds OnBoardingViewModel from a SharePreferenceProvider. create stores a Provider for it. get
 * asks that provider for a value on each call and hands it to newInstance, the only place the
 * constructor is called.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<SharePreferenceProvider> preferenceProvider;

  private OnBoardingViewModel_Factory(Provider<SharePreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The provider is asked again on every get, so whether the same SharePreferenceProvider is
    // reused is decided by that provider.
    return newInstance(preferenceProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<SharePreferenceProvider> preferenceProvider) {
    return new OnBoardingViewModel_Factory(preferenceProvider);
  }

  public static OnBoardingViewModel newInstance(SharePreferenceProvider preferenceProvider) {
    return new OnBoardingViewModel(preferenceProvider);
  }
}
