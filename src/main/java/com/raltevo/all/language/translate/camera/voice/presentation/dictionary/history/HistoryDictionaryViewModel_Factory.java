/*
 * Builds HistoryDictionaryViewModel instances for Dagger from two providers: a
 * GetAllHistoryDictionaryUseCase and a SavedStateHandle. create only stores the providers. get
 * reads both and passes them to newInstance, which calls the constructor.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history;

import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetAllHistoryDictionaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryDictionaryViewModel_Factory implements Factory<HistoryDictionaryViewModel> {
  private final Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private HistoryDictionaryViewModel_Factory(
      Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getAllHistoryDictionaryUseCaseProvider = getAllHistoryDictionaryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HistoryDictionaryViewModel get() {
    // Providers are read here, not in create, so each call gets whatever the providers hand out at
    // that moment. Argument order follows the constructor.
    return newInstance(getAllHistoryDictionaryUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static HistoryDictionaryViewModel_Factory create(
      Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The providers are stored without null checks, so a null provider only fails later, when get
    // calls it.
    return new HistoryDictionaryViewModel_Factory(getAllHistoryDictionaryUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code holding ready values can build the ViewModel without wrapping them in
   * providers.
   */
  public static HistoryDictionaryViewModel newInstance(
      GetAllHistoryDictionaryUseCase getAllHistoryDictionaryUseCase,
      SavedStateHandle savedStateHandle) {
    return new HistoryDictionaryViewModel(getAllHistoryDictionaryUseCase, savedStateHandle);
  }
}
