/*
 * Supplies the ML Kit TextRecognizer bound under RecognizerDevanagariQualifier by calling
 * AppModule.textRecognizerDevanagariProvider, which takes no arguments. The empty scope metadata
 * leaves it unscoped, so every get call reaches the module.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * A consumer must ask for TextRecognizer with RecognizerDevanagariQualifier to receive this one
 * and not one of the other recognizer bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.RecognizerDevanagariQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerDevanagariProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  private AppModule_TextRecognizerDevanagariProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    return textRecognizerDevanagariProvider(module);
  }

  public static AppModule_TextRecognizerDevanagariProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerDevanagariProviderFactory(module);
  }

  public static TextRecognizer textRecognizerDevanagariProvider(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerDevanagariProvider());
  }
}
