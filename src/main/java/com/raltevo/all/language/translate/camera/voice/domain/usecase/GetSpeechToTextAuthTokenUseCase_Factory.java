/*
 * Builds GetSpeechToTextAuthTokenUseCase objects from two providers, one for
 * VoiceTranslateRepository and one for a CoroutineDispatcher. create stores both. Each get() reads
 * the repository and then the dispatcher and passes them, in that order, through newInstance to
 * the constructor. Nothing is cached, so every call yields a new use case, and any sharing of the
 * repository or dispatcher comes from the providers.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.VoiceTranslateRepository;

/**
 * No scope means a new use case for each get(). The AppDispatcher qualifier recorded below decides
 * which CoroutineDispatcher binding Dagger wires into the dispatcher provider.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class GetSpeechToTextAuthTokenUseCase_Factory implements Factory<GetSpeechToTextAuthTokenUseCase> {
  /**
   * Final and set only by the private constructor; create is the sole way to supply it.
   */
  private final Provider<VoiceTranslateRepository> voiceTranslateRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetSpeechToTextAuthTokenUseCase_Factory(
      Provider<VoiceTranslateRepository> voiceTranslateRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.voiceTranslateRepositoryProvider = voiceTranslateRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetSpeechToTextAuthTokenUseCase get() {
    return newInstance(voiceTranslateRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetSpeechToTextAuthTokenUseCase_Factory create(
      Provider<VoiceTranslateRepository> voiceTranslateRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetSpeechToTextAuthTokenUseCase_Factory(voiceTranslateRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Argument order matches the constructor: repository first, dispatcher second.
   */
  public static GetSpeechToTextAuthTokenUseCase newInstance(
      VoiceTranslateRepository voiceTranslateRepository, CoroutineDispatcher ioDispatcher) {
    return new GetSpeechToTextAuthTokenUseCase(voiceTranslateRepository, ioDispatcher);
  }
}
