/*
 * Builds FileTranslateViewModel from eleven dependency providers. create stores them, and each get
 * call reads every provider once, in declaration order, before passing the values to newInstance,
 * which calls the view-model constructor. The constructor's parameters use the AppDispatcher and
 * ApplicationContext qualifiers, so plain unqualified bindings of those types do not satisfy them.
 * Two providers share the CoroutineDispatcher type and are told apart only by their position.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;
import unnamed.DocumentTranslateUseCase;
import unnamed.SaveDecryptedPdfFileUseCase;

@ScopeMetadata
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class FileTranslateViewModel_Factory implements Factory<FileTranslateViewModel> {
  // Providers stay unresolved until get runs. Each provider's own scope decides whether a
  // dependency is shared across view models or built anew.
  private final Provider<LanguageDetectUseCase> languageDetectUseCaseProvider;

  private final Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider;

  private final Provider<AppSessionStateManager> processAppSessionProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<DocumentTranslateUseCase> translatedDocumentUseCaseProvider;

  // Same type as mainDispatcherIntermediateProvider. Only field and parameter position keep the
  // two dispatchers apart, so swapping their order in create, the constructor or newInstance would
  // still compile and would silently exchange them.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  // Bound under the ApplicationContext qualifier, so the view model receives the application's
  // context rather than a screen's.
  private final Provider<Context> contextProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<SaveDecryptedPdfFileUseCase> saveDecryptedPdfFileUseCaseProvider;

  // Private, so instances come only from create.
  private FileTranslateViewModel_Factory(
      Provider<LanguageDetectUseCase> languageDetectUseCaseProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<DocumentTranslateUseCase> translatedDocumentUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SaveDecryptedPdfFileUseCase> saveDecryptedPdfFileUseCaseProvider) {
    this.languageDetectUseCaseProvider = languageDetectUseCaseProvider;
    this.getLanguageByCodeUseCaseProvider = getLanguageByCodeUseCaseProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.translatedDocumentUseCaseProvider = translatedDocumentUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.contextProvider = contextProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.saveDecryptedPdfFileUseCaseProvider = saveDecryptedPdfFileUseCaseProvider;
  }

  @Override
  public FileTranslateViewModel get() {
    // One provider read per constructor argument. A new view model is built on every call and none
    // is kept here.
    return newInstance(languageDetectUseCaseProvider.get(), getLanguageByCodeUseCaseProvider.get(), processAppSessionProvider.get(), eventChannelProvider.get(), translatedDocumentUseCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherIntermediateProvider.get(), contextProvider.get(), sharePreferenceProvider.get(), remoteConfigControllerProvider.get(), saveDecryptedPdfFileUseCaseProvider.get());
  }

  // Passes the providers through in constructor order. With the two dispatcher providers adjacent
  // and of one type, that order alone decides which dispatcher lands in which slot.
  public static FileTranslateViewModel_Factory create(
      Provider<LanguageDetectUseCase> languageDetectUseCaseProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<DocumentTranslateUseCase> translatedDocumentUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SaveDecryptedPdfFileUseCase> saveDecryptedPdfFileUseCaseProvider) {
    return new FileTranslateViewModel_Factory(languageDetectUseCaseProvider, getLanguageByCodeUseCaseProvider, processAppSessionProvider, eventChannelProvider, translatedDocumentUseCaseProvider, ioDispatcherProvider, mainDispatcherIntermediateProvider, contextProvider, sharePreferenceProvider, remoteConfigControllerProvider, saveDecryptedPdfFileUseCaseProvider);
  }

  // Direct constructor call with resolved values, usable without any provider. Its argument order
  // mirrors the view-model constructor exactly.
  public static FileTranslateViewModel newInstance(
      LanguageDetectUseCase languageDetectUseCase,
      GetLanguageByCodeUseCase getLanguageByCodeUseCase,
      AppSessionStateManager processAppSession, EventChannel eventChannel,
      DocumentTranslateUseCase translatedDocumentUseCase, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcherIntermediate, Context context,
      SharePreferenceProvider sharePreference, ConfigRepository remoteConfigController,
      SaveDecryptedPdfFileUseCase saveDecryptedPdfFileUseCase) {
    return new FileTranslateViewModel(languageDetectUseCase, getLanguageByCodeUseCase, processAppSession, eventChannel, translatedDocumentUseCase, ioDispatcher, mainDispatcherIntermediate, context, sharePreference, remoteConfigController, saveDecryptedPdfFileUseCase);
  }
}
