/*
 * Builds BackgroundFloatingViewModel instances from eight dependencies. create captures one
 * provider per constructor argument. get pulls a value from every provider on each call and passes
 * them, in constructor order, to newInstance, which calls the constructor directly. The qualifier
 * metadata notes that some arguments are bound under the ApplicationContext and AppDispatcher
 * qualifiers, so those bindings are looked up by qualifier rather than by type alone.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.HistoryUseCase;

/**
 * The empty scope metadata marks this binding as unscoped, so every get call builds a new view
 * model rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundFloatingViewModel_Factory implements Factory<BackgroundFloatingViewModel> {
  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<LanguageUseCases> allLanguageUseCaseProvider;

  private final Provider<HistoryUseCase> historyUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  // Supplies the saved-state handle that Hilt provides inside the view model component for the
  // owning screen.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<Context> contextProvider;

  // Feeds the dispatcher argument, which newInstance passes on as ioDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BackgroundFloatingViewModel_Factory(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<LanguageUseCases> allLanguageUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventChannel> eventChannelProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.allLanguageUseCaseProvider = allLanguageUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BackgroundFloatingViewModel get() {
    // All eight argument types differ, so passing them in the wrong order fails to compile instead
    // of silently handing over the wrong object. If any provider throws, no view model is built.
    return newInstance(googleTranslateUseCaseProvider.get(), allLanguageUseCaseProvider.get(), historyUseCaseProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), eventChannelProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  // Only stores the providers. No dependency is created until get is called.
  public static BackgroundFloatingViewModel_Factory create(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<LanguageUseCases> allLanguageUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventChannel> eventChannelProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BackgroundFloatingViewModel_Factory(googleTranslateUseCaseProvider, allLanguageUseCaseProvider, historyUseCaseProvider, sharePreferenceProvider, savedStateHandleProvider, eventChannelProvider, contextProvider, ioDispatcherProvider);
  }

  // Skips the providers entirely. This lets a caller that already holds all eight values construct
  // the view model directly.
  public static BackgroundFloatingViewModel newInstance(
      GoogleTranslateUseCase googleTranslateUseCase, LanguageUseCases allLanguageUseCase,
      HistoryUseCase historyUseCase, SharePreferenceProvider sharePreferenceProvider,
      SavedStateHandle savedStateHandle, EventChannel eventChannel, Context context,
      CoroutineDispatcher ioDispatcher) {
    return new BackgroundFloatingViewModel(googleTranslateUseCase, allLanguageUseCase, historyUseCase, sharePreferenceProvider, savedStateHandle, eventChannel, context, ioDispatcher);
  }
}
