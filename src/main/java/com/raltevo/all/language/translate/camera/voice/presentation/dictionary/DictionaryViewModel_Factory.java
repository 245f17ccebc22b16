/*
 * Builds a DictionaryViewModel from five dependencies: create wraps five providers, get pulls one
 * value from each and passes them to newInstance, which calls the constructor. newInstance is
 * static and takes plain values, so code that already holds the dependencies can build the view
 * model without providers. The argument order in get and newInstance matches the constructor:
 * history use case, random-word use case, AI dictionary use case, shared preferences, translate
 * use case. Reordering any one of the three parameter lists without the others would pass values
 * to the wrong constructor slots or fail to compile.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryTextUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetAllHistoryDictionaryUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means no scope, so each get call builds a new DictionaryViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DictionaryViewModel_Factory implements Factory<DictionaryViewModel> {
  private final Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider;

  private final Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider;

  private final Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  /**
   * Private; create is the only entry point for building the factory.
   */
  private DictionaryViewModel_Factory(
      Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider,
      Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider,
      Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider) {
    this.getAllHistoryDictionaryUseCaseProvider = getAllHistoryDictionaryUseCaseProvider;
    this.getRandomWordUseCaseProvider = getRandomWordUseCaseProvider;
    this.aiDictionaryTextUseCaseProvider = aiDictionaryTextUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
  }

  @Override
  public DictionaryViewModel get() {
    // Every provider is asked on each call; a scoped binding may hand back the same object each
    // time, an unscoped one a new object.
    return newInstance(getAllHistoryDictionaryUseCaseProvider.get(), getRandomWordUseCaseProvider.get(), aiDictionaryTextUseCaseProvider.get(), sharePreferenceProvider.get(), googleTranslateUseCaseProvider.get());
  }

  public static DictionaryViewModel_Factory create(
      Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider,
      Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider,
      Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider) {
    return new DictionaryViewModel_Factory(getAllHistoryDictionaryUseCaseProvider, getRandomWordUseCaseProvider, aiDictionaryTextUseCaseProvider, sharePreferenceProvider, googleTranslateUseCaseProvider);
  }

  /**
   * No checks here: the values go straight into the constructor in the same order they arrive.
   */
  public static DictionaryViewModel newInstance(
      GetAllHistoryDictionaryUseCase getAllHistoryDictionaryUseCase,
      GetRandomWordUseCase getRandomWordUseCase, AiDictionaryTextUseCase aiDictionaryTextUseCase,
      SharePreferenceProvider sharePreferenceProvider,
      GoogleTranslateUseCase googleTranslateUseCase) {
    return new DictionaryViewModel(getAllHistoryDictionaryUseCase, getRandomWordUseCase, aiDictionaryTextUseCase, sharePreferenceProvider, googleTranslateUseCase);
  }
}
