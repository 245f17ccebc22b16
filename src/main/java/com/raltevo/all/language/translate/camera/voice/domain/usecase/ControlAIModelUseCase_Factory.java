/*
 * Provides ControlAIModelUseCase instances backed by a ControlModelAIRepository. The repository
 * provider saved by create is resolved inside get(), and newInstance constructs the use case with
 * it. No scope or qualifier is recorded, so each request gets a distinct use case.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ControlModelAIRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControlAIModelUseCase_Factory implements Factory<ControlAIModelUseCase> {
  /**
   * Kept as a provider so that resolving the repository waits until a use case is actually
   * requested.
   */
  private final Provider<ControlModelAIRepository> controlModelAIRepositoryProvider;

  private ControlAIModelUseCase_Factory(
      Provider<ControlModelAIRepository> controlModelAIRepositoryProvider) {
    this.controlModelAIRepositoryProvider = controlModelAIRepositoryProvider;
  }

  @Override
  public ControlAIModelUseCase get() {
    return newInstance(controlModelAIRepositoryProvider.get());
  }

  public static ControlAIModelUseCase_Factory create(
      Provider<ControlModelAIRepository> controlModelAIRepositoryProvider) {
    return new ControlAIModelUseCase_Factory(controlModelAIRepositoryProvider);
  }

  public static ControlAIModelUseCase newInstance(
      ControlModelAIRepository controlModelAIRepository) {
    return new ControlAIModelUseCase(controlModelAIRepository);
  }
}
