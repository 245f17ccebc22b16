/*
 * Makes LanguageDetectorWrapper objects for Dagger around the MediaPipe LanguageDetector. create()
 * captures the provider, and get() resolves a detector from it and passes it through
 * newInstance(). Code outside the graph can also call newInstance() directly with a detector it
 * already holds.
 */
package com.raltevo.all.language.translate.camera.voice.data.language_detect;

import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LanguageDetectorWrapper;

/**
 * Unscoped factory. get() always wraps the detector from its provider in a new
 * LanguageDetectorWrapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LanguageDetectProviderImpl_Factory implements Factory<LanguageDetectorWrapper> {
  private final Provider<LanguageDetector> languageDetectorProvider;

  private LanguageDetectProviderImpl_Factory(
      Provider<LanguageDetector> languageDetectorProvider) {
    this.languageDetectorProvider = languageDetectorProvider;
  }

  @Override
  public LanguageDetectorWrapper get() {
    // The detector is requested anew on each call, so whether several wrappers share one detector
    // depends on how that binding is scoped.
    return newInstance(languageDetectorProvider.get());
  }

  public static LanguageDetectProviderImpl_Factory create(
      Provider<LanguageDetector> languageDetectorProvider) {
    return new LanguageDetectProviderImpl_Factory(languageDetectorProvider);
  }

  public static LanguageDetectorWrapper newInstance(LanguageDetector languageDetector) {
    return new LanguageDetectorWrapper(languageDetector);
  }
}
