/*
 * Creates GoogleTranslateService by passing the ApiRequest Retrofit to
 * NetworkModule.providePetsService. Resolving that Retrofit in get() also pulls in the Google
 * translate OkHttpClient and its base URL.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Yields GoogleTranslateService from the ApiRequest Retrofit, not from the ApiAiRequest one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.data.di.ApiRequest")
@DaggerGenerated
public final class NetworkModule_ProvidePetsServiceFactory implements Factory<GoogleTranslateService> {
  /**
   * This provider is wired to the ApiRequest Retrofit, whose base URL comes from the
   * BaseUrlTranslateQualifier binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePetsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleTranslateService get() {
    return providePetsService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePetsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePetsServiceFactory(retrofitProvider);
  }

  public static GoogleTranslateService providePetsService(Retrofit retrofit) {
    // The binding is Singleton-scoped, so the component keeps the first service. A null return
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePetsService(retrofit));
  }
}
