/*
 * Builds LanguageViewModel instances for Dagger from a provider of SharePreferenceProvider.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<SharePreferenceProvider> preferenceProvider;

  private LanguageViewModel_Factory(Provider<SharePreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Asks the provider for a preference instance on every call, so each get yields a new view
    // model.
    return newInstance(preferenceProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private.
   */
  public static LanguageViewModel_Factory create(
      Provider<SharePreferenceProvider> preferenceProvider) {
    return new LanguageViewModel_Factory(preferenceProvider);
  }

  /**
   * Static, so code that already holds a SharePreferenceProvider can build the view model without
   * a provider.
   */
  public static LanguageViewModel newInstance(SharePreferenceProvider preferenceProvider) {
    return new LanguageViewModel(preferenceProvider);
  }
}
