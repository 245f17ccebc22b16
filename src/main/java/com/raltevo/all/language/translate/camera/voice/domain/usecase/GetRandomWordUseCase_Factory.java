/*
 * Builds GetRandomWordUseCase objects from a GetWordsRepository provider and a CoroutineDispatcher
 * provider. create captures both, and each get() reads the repository first and then the
 * dispatcher, since Java evaluates arguments left to right. Both values then go through
 * newInstance to the constructor. The factory keeps no result, so every get() returns a new use
 * case.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.GetWordsRepository;

/**
 * The empty scope marks the binding as unscoped. The qualifier listed below is AppDispatcher, so
 * Dagger supplies a CoroutineDispatcher bound under that qualifier rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class GetRandomWordUseCase_Factory implements Factory<GetRandomWordUseCase> {
  private final Provider<GetWordsRepository> getWordsRepositoryProvider;

  /**
   * Read on every get() call; the factory never holds a dispatcher itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetRandomWordUseCase_Factory(Provider<GetWordsRepository> getWordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getWordsRepositoryProvider = getWordsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetRandomWordUseCase get() {
    return newInstance(getWordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetRandomWordUseCase_Factory create(
      Provider<GetWordsRepository> getWordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetRandomWordUseCase_Factory(getWordsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so the use case can be built from a repository and dispatcher already in hand,
   * skipping both providers.
   */
  public static GetRandomWordUseCase newInstance(GetWordsRepository getWordsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetRandomWordUseCase(getWordsRepository, ioDispatcher);
  }
}
