/*
 * Builds ControlModelAIRepositoryImpl on demand. get resolves a ControlModelService and a
 * CoroutineDispatcher tagged with AppDispatcher, then passes both to newInstance. The factory
 * holds only the two providers, so each get call produces a separate repository.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository;

import com.raltevo.all.language.translate.camera.voice.data.remote.ControlModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ControlModelAIRepositoryImpl with the ControlModelService and the dispatcher tagged by
 * AppDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class ControlModelAIRepositoryImpl_Factory implements Factory<ControlModelAIRepositoryImpl> {
  /**
   * Held without being invoked, so the service is looked up lazily, only when get runs.
   */
  private final Provider<ControlModelService> controlModelServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ControlModelAIRepositoryImpl_Factory(
      Provider<ControlModelService> controlModelServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.controlModelServiceProvider = controlModelServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ControlModelAIRepositoryImpl get() {
    return newInstance(controlModelServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * This is the only way to build the factory, because the constructor is private. The providers
   * are stored as they are and are not called until get.
   */
  public static ControlModelAIRepositoryImpl_Factory create(
      Provider<ControlModelService> controlModelServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ControlModelAIRepositoryImpl_Factory(controlModelServiceProvider, ioDispatcherProvider);
  }

  /**
   * Static entry that builds the repository directly from values the caller already has, skipping
   * both providers.
   */
  public static ControlModelAIRepositoryImpl newInstance(ControlModelService controlModelService,
      CoroutineDispatcher ioDispatcher) {
    return new ControlModelAIRepositoryImpl(controlModelService);
  }
}
