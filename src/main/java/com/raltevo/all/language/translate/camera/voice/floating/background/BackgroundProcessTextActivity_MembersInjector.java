/*
 * Fills the two injected fields of a BackgroundProcessTextActivity: sharePreferenceProvider, and
 * ttsManager, which is typed SpeechEngine. create keeps a provider for each field. injectMembers
 * fetches one value per provider and writes them through the static setters, preference provider
 * first and speech engine second. Each setter assigns the activity field directly, so either can
 * set one field on its own.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.SpeechEngine;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundProcessTextActivity_MembersInjector implements MembersInjector<BackgroundProcessTextActivity> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  // Feeds the ttsManager field with a SpeechEngine value.
  private final Provider<SpeechEngine> ttsManagerProvider;

  private BackgroundProcessTextActivity_MembersInjector(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SpeechEngine> ttsManagerProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  @Override
  public void injectMembers(BackgroundProcessTextActivity instance) {
    // Runs before the speech engine is fetched. If this provider throws, ttsManager is left unset.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
  }

  public static MembersInjector<BackgroundProcessTextActivity> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SpeechEngine> ttsManagerProvider) {
    return new BackgroundProcessTextActivity_MembersInjector(sharePreferenceProvider, ttsManagerProvider);
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(BackgroundProcessTextActivity instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  // The annotation records the target field. Renaming ttsManager in the activity must be matched
  // both in this string and in the assignment below.
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity.ttsManager")
  public static void injectTtsManager(BackgroundProcessTextActivity instance,
      SpeechEngine ttsManager) {
    instance.ttsManager = ttsManager;
  }
}
