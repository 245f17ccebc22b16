/*
 * Injects the sharePreferenceProvider field of an already constructed MainActivity. create()
 * stores one provider, and each injectMembers() call fetches a value from it and hands that value
 * to the static injectSharePreferenceProvider(), which writes the field directly.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private MainActivity_MembersInjector(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new MainActivity_MembersInjector(sharePreferenceProvider);
  }

  /**
   * Sets the field from a plain value rather than a provider, so it can also be used with an
   * existing instance; the annotation string records which field is written.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.MainActivity.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(MainActivity instance,
      SharePreferenceProvider sharePreferenceProvider) {
    // Direct assignment means MainActivity.sharePreferenceProvider must not be private for this
    // line to compile.
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
