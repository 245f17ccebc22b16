/*
 * Creates NewOnboardingViewModel for Dagger from two providers, one for preferences and one for
 * the event channel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOnboardingViewModel_Factory implements Factory<NewOnboardingViewModel> {
  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private NewOnboardingViewModel_Factory(Provider<SharePreferenceProvider> preferenceProvider,
      Provider<EventChannel> eventChannelProvider) {
    this.preferenceProvider = preferenceProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  @Override
  public NewOnboardingViewModel get() {
    // Both providers are asked on each call, preferences before the event channel, and a fresh
    // view model is returned.
    return newInstance(preferenceProvider.get(), eventChannelProvider.get());
  }

  /**
   * Stores the providers without calling them; the private constructor leaves this as the only way
   * in.
   */
  public static NewOnboardingViewModel_Factory create(
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<EventChannel> eventChannelProvider) {
    return new NewOnboardingViewModel_Factory(preferenceProvider, eventChannelProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers; argument order
   * matches the view model constructor.
   */
  public static NewOnboardingViewModel newInstance(SharePreferenceProvider preferenceProvider,
      EventChannel eventChannel) {
    return new NewOnboardingViewModel(preferenceProvider, eventChannel);
  }
}
