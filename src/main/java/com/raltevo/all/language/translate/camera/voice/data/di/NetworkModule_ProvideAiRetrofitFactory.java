/*
 * Produces the Retrofit tagged ApiAiRequest from Moshi and the AI OkHttpClient by delegating to
 * NetworkModule.provideAiRetrofit. Unlike the ApiRequest Retrofit, it takes no base URL argument.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.squareup.moshi.Moshi;

/**
 * Reads the OkHttpClient qualified with OkHttpAiTranslateQualifier, so this Retrofit is built on
 * the AI client and never on the Google translate one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.data.di.ApiAiRequest",
    "com.raltevo.all.language.translate.camera.voice.data.di.OkHttpAiTranslateQualifier"
})
@DaggerGenerated
public final class NetworkModule_ProvideAiRetrofitFactory implements Factory<Retrofit> {
  // Moshi carries no qualifier, so this Retrofit, the ApiRequest Retrofit and AppDatabase all read
  // the same Moshi binding.
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideAiRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client binding is Singleton-scoped, so every Retrofit built here gets that same
    // OkHttpClient instance from the component.
    return provideAiRetrofit(moshiProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAiRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAiRetrofitFactory(moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideAiRetrofit(Moshi moshi, OkHttpClient okHttpClient) {
    // If the module returns null, this throws a NullPointerException instead of handing null to
    // the service factories.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiRetrofit(moshi, okHttpClient));
  }
}
