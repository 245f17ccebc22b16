package com.raltevo.all.language.translate.camera.voice.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiRetrofit;
import unnamed.ApiService;
import unnamed.JsonMoshiHolder;

/**
 * Reads the ApiRetrofit qualified with OkHttpAiTranslateQualifier, so this ApiService is built on
 * the AI client and never on the Google translate one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.data.di.ApiAiRequest",
    "com.raltevo.all.language.translate.camera.voice.data.di.OkHttpAiTranslateQualifier"
})
@DaggerGenerated
public final class NetworkModule_ProvideAiRetrofitFactory implements Factory<ApiService> {
  private final Provider<JsonMoshiHolder> moshiProvider;

  private final Provider<ApiRetrofit> okHttpClientProvider;

  private NetworkModule_ProvideAiRetrofitFactory(Provider<JsonMoshiHolder> moshiProvider,
      Provider<ApiRetrofit> okHttpClientProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    return provideAiRetrofit(moshiProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAiRetrofitFactory create(Provider<JsonMoshiHolder> moshiProvider,
      Provider<ApiRetrofit> okHttpClientProvider) {
    return new NetworkModule_ProvideAiRetrofitFactory(moshiProvider, okHttpClientProvider);
  }

  // Unlike provideRetrofit, no base URL is passed in. A null result throws NullPointerException.
  public static ApiService provideAiRetrofit(JsonMoshiHolder moshi, ApiRetrofit okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiRetrofit(moshi, okHttpClient));
  }
}
