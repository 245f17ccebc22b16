/*
 * Fills the two injected fields of the translate-text dialog from Dagger providers: a shared
 * preference provider and a speech engine. injectMembers takes one value from each provider on
 * every call and hands it to the static setters. The setters write the fields directly, so those
 * fields must not be private. The setters can also be called on their own by code that already
 * holds the values.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.SpeechEngine;

@QualifierMetadata
@DaggerGenerated
public final class ClickTranslateTextDialog_MembersInjector implements MembersInjector<ClickTranslateTextDialog> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<SpeechEngine> ttsManagerProvider;

  private ClickTranslateTextDialog_MembersInjector(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SpeechEngine> ttsManagerProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  /**
   * This is the only way to build one, because the constructor is private. It stores the providers
   * without calling them.
   */
  public static MembersInjector<ClickTranslateTextDialog> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SpeechEngine> ttsManagerProvider) {
    return new ClickTranslateTextDialog_MembersInjector(sharePreferenceProvider, ttsManagerProvider);
  }

  @Override
  public void injectMembers(ClickTranslateTextDialog instance) {
    // Each provider is asked for its value at this point. If the first get() throws, ttsManager is
    // never set.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.ClickTranslateTextDialog.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(ClickTranslateTextDialog instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.ClickTranslateTextDialog.ttsManager")
  public static void injectTtsManager(ClickTranslateTextDialog instance, SpeechEngine ttsManager) {
    instance.ttsManager = ttsManager;
  }
}
