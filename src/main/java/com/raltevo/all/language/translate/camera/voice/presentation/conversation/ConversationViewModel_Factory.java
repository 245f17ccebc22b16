/*
 * Builds ConversationViewModel instances from nine Providers. create stores them; get resolves
 * each one in order and passes the results to newInstance, which calls the view model's
 * constructor with the same nine arguments. ScopeMetadata is empty, so the binding is unscoped and
 * each get yields a new view model; QualifierMetadata records AppDispatcher, a qualifier found on
 * the constructor parameters.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetHistoryDiagnoseByIdUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ConfigRepository;
import unnamed.SpeechEngine;
import androidx.lifecycle.SavedStateHandle;
import unnamed.UpdateHistoryUseCase;

@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<LanguageUseCases> languageUseCasesProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  /**
   * SavedStateHandle is supplied per view model by ViewModelComponent, the component where
   * ConversationViewModel_HiltModules installs this view model's binding.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SpeechEngine> ttsManagerProvider;

  /**
   * Field, parameter and argument names differ from their types here and for ttsManager and
   * remoteConfigController; only the type and position decide what is injected.
   */
  private final Provider<UpdateHistoryUseCase> updateHistoryConversationUseCaseProvider;

  private final Provider<GetHistoryDiagnoseByIdUseCase> getHistoryDiagnoseByIdUseCaseProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private; instances come only from create, which stores the nine providers unresolved.
   */
  private ConversationViewModel_Factory(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SpeechEngine> ttsManagerProvider,
      Provider<UpdateHistoryUseCase> updateHistoryConversationUseCaseProvider,
      Provider<GetHistoryDiagnoseByIdUseCase> getHistoryDiagnoseByIdUseCaseProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.languageUseCasesProvider = languageUseCasesProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.updateHistoryConversationUseCaseProvider = updateHistoryConversationUseCaseProvider;
    this.getHistoryDiagnoseByIdUseCaseProvider = getHistoryDiagnoseByIdUseCaseProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConversationViewModel get() {
    // All nine Provider.get calls run before the constructor, in parameter order; a throwing
    // provider aborts the build, the ones after it are never asked, and nothing partial is
    // returned.
    return newInstance(googleTranslateUseCaseProvider.get(), languageUseCasesProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), ttsManagerProvider.get(), updateHistoryConversationUseCaseProvider.get(), getHistoryDiagnoseByIdUseCaseProvider.get(), remoteConfigControllerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Called by the component to wire the factory; creating it resolves nothing.
   */
  public static ConversationViewModel_Factory create(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SpeechEngine> ttsManagerProvider,
      Provider<UpdateHistoryUseCase> updateHistoryConversationUseCaseProvider,
      Provider<GetHistoryDiagnoseByIdUseCase> getHistoryDiagnoseByIdUseCaseProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConversationViewModel_Factory(googleTranslateUseCaseProvider, languageUseCasesProvider, sharePreferenceProvider, savedStateHandleProvider, ttsManagerProvider, updateHistoryConversationUseCaseProvider, getHistoryDiagnoseByIdUseCaseProvider, remoteConfigControllerProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path with resolved values; arguments pass unchanged, in the same order and
   * with no null checks, to the view model's constructor.
   */
  public static ConversationViewModel newInstance(
      GoogleTranslateUseCase googleTranslateUseCase, LanguageUseCases languageUseCases,
      SharePreferenceProvider sharePreferenceProvider, SavedStateHandle savedStateHandle,
      SpeechEngine ttsManager, UpdateHistoryUseCase updateHistoryConversationUseCase,
      GetHistoryDiagnoseByIdUseCase getHistoryDiagnoseByIdUseCase,
      ConfigRepository remoteConfigController, CoroutineDispatcher ioDispatcher) {
    // The nine parameter types are all distinct, so a reordered argument list fails to compile
    // instead of injecting the wrong object.
    return new ConversationViewModel(googleTranslateUseCase, languageUseCases, sharePreferenceProvider, savedStateHandle, ttsManager, updateHistoryConversationUseCase, getHistoryDiagnoseByIdUseCase, remoteConfigController, ioDispatcher);
  }
}
