/*
 * Fills the injected sharePreferenceProvider field of a WatchRewardActivity. create wraps a
 * Provider, and injectMembers pulls one SharePreferenceProvider from it and writes it into the
 * activity through the static setter.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.detail;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WatchRewardActivity_MembersInjector implements MembersInjector<WatchRewardActivity> {
  /**
   * Held unresolved; get() runs only when injectMembers is called, so each injection asks the
   * provider again.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private WatchRewardActivity_MembersInjector(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public void injectMembers(WatchRewardActivity instance) {
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  public static MembersInjector<WatchRewardActivity> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new WatchRewardActivity_MembersInjector(sharePreferenceProvider);
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(WatchRewardActivity instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // Writes the field directly, so the field must be visible from this package; other code can
    // call this static form to set the field alone.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
