/*
 * Builds LanguageDetectUseCase objects. create stores a LanguageDetector provider and a
 * CoroutineDispatcher provider. Each get() reads the detector first and the dispatcher second, in
 * Java's left-to-right argument order, then passes both through newInstance to the constructor.
 * Any sharing of the detector or dispatcher between instances is set by those providers, not by
 * this factory.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.LanguageDetector;

/**
 * The dispatcher is the AppDispatcher-qualified binding, while LanguageDetector comes
 * unqualified. Unscoped, so each get() makes a new LanguageDetectUseCase.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class LanguageDetectUseCase_Factory implements Factory<LanguageDetectUseCase> {
  /**
   * Final and set only in the private constructor; it is read on each get() call, never ahead of
   * time.
   */
  private final Provider<LanguageDetector> languageDetectProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private LanguageDetectUseCase_Factory(Provider<LanguageDetector> languageDetectProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.languageDetectProvider = languageDetectProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LanguageDetectUseCase get() {
    return newInstance(languageDetectProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * The constructor is private, so factories come only from here. The providers are kept but not
   * called until get().
   */
  public static LanguageDetectUseCase_Factory create(
      Provider<LanguageDetector> languageDetectProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LanguageDetectUseCase_Factory(languageDetectProvider, ioDispatcherProvider);
  }

  /**
   * Static path shared with get(); its argument order matches the constructor, detector first and
   * dispatcher second.
   */
  public static LanguageDetectUseCase newInstance(LanguageDetector languageDetect,
      CoroutineDispatcher ioDispatcher) {
    return new LanguageDetectUseCase(languageDetect, ioDispatcher);
  }
}
