/*
 * Injects the sharePreferenceProvider field of ToneAiDialog. create stores a provider.
 * injectMembers fetches one SharePreferenceProvider from it per call and passes it to the static
 * injectSharePreferenceProvider, which assigns the field directly.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.widget;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ToneAiDialog_MembersInjector implements MembersInjector<ToneAiDialog> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private ToneAiDialog_MembersInjector(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<ToneAiDialog> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new ToneAiDialog_MembersInjector(sharePreferenceProvider);
  }

  @Override
  public void injectMembers(ToneAiDialog instance) {
    // provider.get() runs on each injection, so each dialog receives whatever that binding yields
    // at that moment.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.setting.widget.ToneAiDialog.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(ToneAiDialog instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // A direct field write, so the field must be reachable from this package, and it holds a value
    // only after injection has run.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
