/*
 * Supplies a SpeechRecognitionManager by taking an application Context from its provider and
 * passing it to AppModule.providesSpeechRecognitionManager. create stores the module and the
 * provider once. get then resolves the context and delegates on every call. The singleton scope
 * named in the metadata is applied by the component that holds this factory, not by get itself.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SpeechRecognitionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesSpeechRecognitionManagerFactory implements Factory<SpeechRecognitionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvidesSpeechRecognitionManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeechRecognitionManager get() {
    return providesSpeechRecognitionManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesSpeechRecognitionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSpeechRecognitionManagerFactory(module, contextProvider);
  }

  public static SpeechRecognitionManager providesSpeechRecognitionManager(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeechRecognitionManager(context));
  }
}
