/*
 * Supplies a MediaPipe LanguageDetector by passing an application Context from its provider to
 * AppModule.languageDetector on each get call. The singleton scope in the metadata is applied
 * outside this class.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import android.content.Context;

import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_LanguageDetectorFactory implements Factory<LanguageDetector> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_LanguageDetectorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageDetector get() {
    return languageDetector(module, contextProvider.get());
  }

  public static AppModule_LanguageDetectorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_LanguageDetectorFactory(module, contextProvider);
  }

  public static LanguageDetector languageDetector(AppModule instance, Context context) {
    // Unlike the other module factories here, this one returns the result without
    // checkNotNullFromProvides, so a null from the module reaches the caller unchanged instead of
    // raising an exception.
    return instance.languageDetector(context);
  }
}
