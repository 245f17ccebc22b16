/*
 * Builds OnboardingViewModel instances for Dagger from a provider of EventChannel. create wraps
 * the provider, and get asks it for an EventChannel on each call and hands it to newInstance,
 * which calls the constructor directly.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata @QualifierMetadata @DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
 private final Provider<EventChannel> eventChannelProvider;

  private OnboardingViewModel_Factory(Provider<EventChannel> eventChannelProvider) {
        this.eventChannelProvider = eventChannelProvider;
    }

  @Override
  public OnboardingViewModel get() {
    // Each call constructs a new view model; whether the EventChannel is shared depends on the
    // provider's binding.
    return newInstance(eventChannelProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<EventChannel> eventChannelProvider) {
    return new OnboardingViewModel_Factory(eventChannelProvider);
  }

  public static OnboardingViewModel newInstance(EventChannel eventChannel) {
    return new OnboardingViewModel(eventChannel);
  }
}
