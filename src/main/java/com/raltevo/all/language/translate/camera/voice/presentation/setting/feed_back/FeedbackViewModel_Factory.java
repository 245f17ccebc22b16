/*
 * Builds FeedbackViewModel instances for Dagger: create stores a provider of
 * SharePreferenceProvider, and each get call pulls a value from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private FeedbackViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is resolved on every call, so each get yields a new view model; whether the
    // preference object is shared depends on that provider's own binding.
    return newInstance(sharePreferenceProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new FeedbackViewModel_Factory(sharePreferenceProvider);
  }

  /**
   * Static, so a caller that already holds a SharePreferenceProvider can build the view model
   * without a factory instance.
   */
  public static FeedbackViewModel newInstance(SharePreferenceProvider sharePreferenceProvider) {
    return new FeedbackViewModel(sharePreferenceProvider);
  }
}
