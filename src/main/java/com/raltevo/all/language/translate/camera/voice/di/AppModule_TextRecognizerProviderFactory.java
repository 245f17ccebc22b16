/*
 * Supplies the ML Kit TextRecognizer bound under RecognizerGlobalQualifier from
 * AppModule.textRecognizerProvider, which takes no dependencies. The binding is unscoped, so every
 * get call delegates to the module.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * RecognizerGlobalQualifier sets this binding apart from the Chinese, Devanagari, Japanese and
 * Korean TextRecognizer bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.RecognizerGlobalQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  private AppModule_TextRecognizerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    return textRecognizerProvider(module);
  }

  public static AppModule_TextRecognizerProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerProviderFactory(module);
  }

  public static TextRecognizer textRecognizerProvider(AppModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerProvider());
  }
}
