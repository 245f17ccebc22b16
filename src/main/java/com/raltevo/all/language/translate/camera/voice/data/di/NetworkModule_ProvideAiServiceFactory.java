/*
 * Turns the ApiAiRequest Retrofit into a TranslateApiService by passing it to
 * NetworkModule.provideAiService. get() resolves the Retrofit and calls the static
 * provideAiService, which also serves as a direct entry point.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Uses the same ApiAiRequest Retrofit as NetworkModule_ProvideControlModelServiceFactory. That
 * binding is Singleton-scoped, so both services come from one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.data.di.ApiAiRequest")
@DaggerGenerated
public final class NetworkModule_ProvideAiServiceFactory implements Factory<TranslateApiService> {
  /**
   * The first resolution lets the component build the AI OkHttpClient and Retrofit. Later
   * resolutions reuse the cached instances.
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideAiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslateApiService get() {
    return provideAiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAiServiceFactory(retrofitProvider);
  }

  public static TranslateApiService provideAiService(Retrofit retrofit) {
    // The service binding is Singleton-scoped as well, so the component keeps the first result. A
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiService(retrofit));
  }
}
