/*
 * Supplies the ML Kit TextRecognizer bound under RecognizerJapaneseQualifier from
 * AppModule.textRecognizerJapaneseProvider, which has no dependencies. The binding is unscoped, so
 * each get call delegates to the module again.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * This qualifier separates the Japanese recognizer from the other TextRecognizer bindings that
 * share the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.RecognizerJapaneseQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerJapaneseProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  private AppModule_TextRecognizerJapaneseProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    return textRecognizerJapaneseProvider(module);
  }

  public static AppModule_TextRecognizerJapaneseProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerJapaneseProviderFactory(module);
  }

  public static TextRecognizer textRecognizerJapaneseProvider(AppModule instance) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerJapaneseProvider());
  }
}
