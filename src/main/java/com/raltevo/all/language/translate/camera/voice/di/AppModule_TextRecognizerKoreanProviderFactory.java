/*
 * Supplies the ML Kit TextRecognizer bound under RecognizerKoreanQualifier from
 * AppModule.textRecognizerKoreanProvider, which needs no dependencies. Because the binding is
 * unscoped, each get call asks the module again.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * Requests for TextRecognizer reach this binding only when they carry RecognizerKoreanQualifier,
 * since several recognizers share the type.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.RecognizerKoreanQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerKoreanProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  private AppModule_TextRecognizerKoreanProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    return textRecognizerKoreanProvider(module);
  }

  public static AppModule_TextRecognizerKoreanProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerKoreanProviderFactory(module);
  }

  public static TextRecognizer textRecognizerKoreanProvider(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerKoreanProvider());
  }
}
