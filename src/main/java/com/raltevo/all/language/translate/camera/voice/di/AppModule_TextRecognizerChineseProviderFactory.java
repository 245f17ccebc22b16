/*
 * Supplies the ML Kit TextRecognizer bound under RecognizerChineseQualifier from
 * AppModule.textRecognizerChineseProvider, which needs no dependencies. The binding is unscoped,
 * so each get call asks the module again.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * The qualifier is what distinguishes this binding from the other TextRecognizer bindings under
 * the Devanagari, Japanese, Korean and global qualifiers.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.RecognizerChineseQualifier")
@DaggerGenerated
public final class AppModule_TextRecognizerChineseProviderFactory implements Factory<TextRecognizer> {
  private final AppModule module;

  private AppModule_TextRecognizerChineseProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextRecognizer get() {
    return textRecognizerChineseProvider(module);
  }

  public static AppModule_TextRecognizerChineseProviderFactory create(AppModule module) {
    return new AppModule_TextRecognizerChineseProviderFactory(module);
  }

  public static TextRecognizer textRecognizerChineseProvider(AppModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.textRecognizerChineseProvider());
  }
}
