/*
 * Builds DownloadLanguageViewModel instances from five dependency providers. create stores the
 * providers once. Each get call then reads every provider, in declaration order, and hands the
 * values to newInstance, which calls the view-model constructor directly. Nothing is cached
 * between calls, so each get yields a separate view model.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.download;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

/**
 * The IoDispatcher qualifier marks the dispatcher parameter, so an unqualified
 * CoroutineDispatcher binding will not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.IoDispatcher")
@DaggerGenerated
public final class DownloadLanguageViewModel_Factory implements Factory<DownloadLanguageViewModel> {
  /**
   * Providers stay unresolved until get runs, so each provider's own scope decides whether a
   * dependency is shared between view models or created fresh.
   */
  private final Provider<LanguageUseCases> languageUseCasesProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private DownloadLanguageViewModel_Factory(Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventChannel> eventChannelProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.languageUseCasesProvider = languageUseCasesProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadLanguageViewModel get() {
    // Argument order must match the constructor's parameter order. Each call resolves all five
    // providers again and constructs a new view model.
    return newInstance(languageUseCasesProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), eventChannelProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point in place of the private constructor. It passes the five providers through
   * unchanged and in the same order.
   */
  public static DownloadLanguageViewModel_Factory create(
      Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventChannel> eventChannelProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadLanguageViewModel_Factory(languageUseCasesProvider, sharePreferenceProvider, savedStateHandleProvider, eventChannelProvider, ioDispatcherProvider);
  }

  /**
   * Plain constructor call with already-resolved values. No provider lookup or null check happens
   * here.
   */
  public static DownloadLanguageViewModel newInstance(LanguageUseCases languageUseCases,
      SharePreferenceProvider sharePreference, SavedStateHandle savedStateHandle,
      EventChannel eventChannel, CoroutineDispatcher ioDispatcher) {
    return new DownloadLanguageViewModel(languageUseCases, sharePreference, savedStateHandle, eventChannel, ioDispatcher);
  }
}
