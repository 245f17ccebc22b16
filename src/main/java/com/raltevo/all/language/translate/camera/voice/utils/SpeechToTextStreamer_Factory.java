/*
 * Dagger factory for SpeechToTextStreamer, whose qualifier metadata names the application Context
 * and the AppDispatcher dispatcher. create only stores the two providers. get resolves both and
 * calls newInstance, which runs the constructor.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpeechToTextStreamer_Factory implements Factory<SpeechToTextStreamer> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SpeechToTextStreamer_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SpeechToTextStreamer get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static SpeechToTextStreamer_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SpeechToTextStreamer_Factory(contextProvider, ioDispatcherProvider);
  }

  // The constructor sets up the recorder right away, so calling this method directly has the same
  // permission requirement as get.
  public static SpeechToTextStreamer newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new SpeechToTextStreamer(context, ioDispatcher);
  }
}
