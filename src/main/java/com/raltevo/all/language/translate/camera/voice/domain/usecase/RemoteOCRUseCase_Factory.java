/*
 * Dagger factory that produces RemoteOCRUseCase from a TextCaptureImageRepository provider. get()
 * fetches the repository through textOCRProvider each time and routes it through newInstance.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.TextCaptureImageRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteOCRUseCase_Factory implements Factory<RemoteOCRUseCase> {
  private final Provider<TextCaptureImageRepository> textOCRProvider;

  private RemoteOCRUseCase_Factory(Provider<TextCaptureImageRepository> textOCRProvider) {
    this.textOCRProvider = textOCRProvider;
  }

  @Override
  public RemoteOCRUseCase get() {
    // Resolving inside get() rather than in create keeps the repository lookup from happening
    // until an instance is actually requested.
    return newInstance(textOCRProvider.get());
  }

  public static RemoteOCRUseCase_Factory create(
      Provider<TextCaptureImageRepository> textOCRProvider) {
    return new RemoteOCRUseCase_Factory(textOCRProvider);
  }

  public static RemoteOCRUseCase newInstance(TextCaptureImageRepository textOCR) {
    return new RemoteOCRUseCase(textOCR);
  }
}
