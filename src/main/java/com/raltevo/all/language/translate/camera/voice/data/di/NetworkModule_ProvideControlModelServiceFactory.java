/*
 * Creates ControlModelService by passing the ApiAiRequest Retrofit to
 * NetworkModule.provideControlModelService. create() stores the Retrofit provider, and get()
 * resolves it on each call.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import com.raltevo.all.language.translate.camera.voice.data.remote.ControlModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Reads the same ApiAiRequest Retrofit as TranslateApiService. Since that binding is
 * Singleton-scoped, both services are built from one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.data.di.ApiAiRequest")
@DaggerGenerated
public final class NetworkModule_ProvideControlModelServiceFactory implements Factory<ControlModelService> {
  /**
   * Dagger wires this provider to the ApiAiRequest Retrofit named in QualifierMetadata, so the
   * service sends its requests through the AI OkHttpClient.
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideControlModelServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ControlModelService get() {
    return provideControlModelService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideControlModelServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideControlModelServiceFactory(retrofitProvider);
  }

  public static ControlModelService provideControlModelService(Retrofit retrofit) {
    // Because of the Singleton scope, the component keeps the first service built here. A null
    // return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideControlModelService(retrofit));
  }
}
