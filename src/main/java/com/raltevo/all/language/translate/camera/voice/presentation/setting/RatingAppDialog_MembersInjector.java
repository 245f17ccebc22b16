/*
 * Injects the dialog's sharePreferenceProvider field. create wraps one provider, and each
 * injectMembers call pulls a value from it and assigns it through the static helper, which other
 * injectors can also call directly.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RatingAppDialog_MembersInjector implements MembersInjector<RatingAppDialog> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private RatingAppDialog_MembersInjector(Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<RatingAppDialog> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new RatingAppDialog_MembersInjector(sharePreferenceProvider);
  }

  @Override
  public void injectMembers(RatingAppDialog instance) {
    // A value is fetched from the provider on every injection, not once at construction.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(RatingAppDialog instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // A direct field write, so the field must be visible from this package.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
