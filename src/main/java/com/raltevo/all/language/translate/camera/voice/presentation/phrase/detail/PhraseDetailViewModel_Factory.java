/*
 * Builds PhraseDetailViewModel from six providers: preferences, two translate use cases, an event
 * channel, a context and the SavedStateHandle. get() resolves each provider at call time and hands
 * the values to newInstance, which calls the constructor in the same order. create() only stores
 * providers, so nothing is built until get() runs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata means the binding is unscoped, so every get() constructs a new
 * ViewModel. The qualifier marks the Context as the application context.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class PhraseDetailViewModel_Factory implements Factory<PhraseDetailViewModel> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  /**
   * Bound under ApplicationContext rather than an activity context.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplied by the ViewModel component, so each ViewModel instance receives its own handle.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private PhraseDetailViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public PhraseDetailViewModel get() {
    // Every parameter has a distinct type, so passing values in the wrong order fails to compile
    // rather than miswiring.
    return newInstance(sharePreferenceProvider.get(), googleTranslateUseCaseProvider.get(), eventChannelProvider.get(), normalTranslateUseCaseProvider.get(), contextProvider.get(), stateHandleProvider.get());
  }

  public static PhraseDetailViewModel_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    return new PhraseDetailViewModel_Factory(sharePreferenceProvider, googleTranslateUseCaseProvider, eventChannelProvider, normalTranslateUseCaseProvider, contextProvider, stateHandleProvider);
  }

  /**
   * Lets callers build the ViewModel from already-resolved values without going through providers.
   */
  public static PhraseDetailViewModel newInstance(SharePreferenceProvider sharePreferenceProvider,
      GoogleTranslateUseCase googleTranslateUseCase, EventChannel eventChannel,
      NormalTranslateUseCase normalTranslateUseCase, Context context, SavedStateHandle stateHandle) {
    return new PhraseDetailViewModel(sharePreferenceProvider, googleTranslateUseCase, eventChannel, normalTranslateUseCase, context, stateHandle);
  }
}
