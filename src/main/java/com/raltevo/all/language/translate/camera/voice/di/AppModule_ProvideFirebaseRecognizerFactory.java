/*
 * Supplies a FirebaseVisionTextRecognizer from AppModule.provideFirebaseRecognizer, which takes no
 * dependencies, so get only delegates to the module.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, which makes the binding unscoped and unqualified, so each
 * get call asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebaseRecognizerFactory implements Factory<FirebaseVisionTextRecognizer> {
  private final AppModule module;

  private AppModule_ProvideFirebaseRecognizerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseVisionTextRecognizer get() {
    return provideFirebaseRecognizer(module);
  }

  public static AppModule_ProvideFirebaseRecognizerFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseRecognizerFactory(module);
  }

  public static FirebaseVisionTextRecognizer provideFirebaseRecognizer(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRecognizer());
  }
}
