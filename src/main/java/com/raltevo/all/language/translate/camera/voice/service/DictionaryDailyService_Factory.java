/*
 * Builds DictionaryDailyService workers by pairing the runtime Context and WorkerParameters with
 * four injected dependencies: a random-word use case, a Google translate use case, the
 * shared-preference provider and an AI dictionary lite text use case. The private constructor
 * means instances come only from create. get resolves every provider again on each call, so each
 * worker receives whatever instances the graph's scopes yield at that time.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryLiteTextUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DictionaryDailyService_Factory {
  // All four dependencies are held as providers and are read only inside get, never at
  // construction.
  private final Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider;

  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<AiDictionaryLiteTextUseCase> aiDictionaryTextUseCaseProvider;

  private DictionaryDailyService_Factory(
      Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<AiDictionaryLiteTextUseCase> aiDictionaryTextUseCaseProvider) {
    this.getRandomWordUseCaseProvider = getRandomWordUseCaseProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.aiDictionaryTextUseCaseProvider = aiDictionaryTextUseCaseProvider;
  }

  // Calls the providers in constructor parameter order, so one get call asks the graph for each of
  // the four dependencies exactly once.
  public DictionaryDailyService get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, getRandomWordUseCaseProvider.get(), googleTranslateUseCaseProvider.get(), sharePreferenceProvider.get(), aiDictionaryTextUseCaseProvider.get());
  }

  public static DictionaryDailyService_Factory create(
      Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<AiDictionaryLiteTextUseCase> aiDictionaryTextUseCaseProvider) {
    // Takes the providers in the same order as the constructor and newInstance, and stores them
    // unresolved.
    return new DictionaryDailyService_Factory(getRandomWordUseCaseProvider, googleTranslateUseCaseProvider, sharePreferenceProvider, aiDictionaryTextUseCaseProvider);
  }

  // Static path that builds the worker from dependencies that are already resolved, with no
  // provider lookups.
  public static DictionaryDailyService newInstance(Context appContext,
      WorkerParameters workerParams, GetRandomWordUseCase getRandomWordUseCase,
      GoogleTranslateUseCase googleTranslateUseCase, SharePreferenceProvider sharePreferenceProvider,
      AiDictionaryLiteTextUseCase aiDictionaryTextUseCase) {
    return new DictionaryDailyService(appContext, workerParams, getRandomWordUseCase, googleTranslateUseCase, sharePreferenceProvider, aiDictionaryTextUseCase);
  }
}
