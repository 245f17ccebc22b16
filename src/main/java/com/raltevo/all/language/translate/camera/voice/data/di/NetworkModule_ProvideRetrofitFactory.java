/*
 * Builds the Retrofit tagged ApiRequest from Moshi, the Google translate OkHttpClient and the
 * BaseUrlTranslateQualifier URL, delegating to NetworkModule.provideRetrofit. It is the only
 * Retrofit factory here that takes a base URL input. GoogleTranslateService is created from its
 * result.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.data.di.ApiRequest",
    "com.raltevo.all.language.translate.camera.voice.data.di.OkHttpGoogleTranslateQualifier",
    "com.raltevo.all.language.translate.camera.voice.data.di.BaseUrlTranslateQualifier"
})
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // The URL binding is unscoped, but this Retrofit is Singleton-scoped, so the URL is read only
  // once per component, when the Retrofit is first built.
  private final Provider<String> baseUrlProvider;

  private NetworkModule_ProvideRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The providers resolve in argument order: Moshi first, then the client (which the component
    // builds on its first request), then the URL.
    return provideRetrofit(moshiProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(moshiProvider, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(Moshi moshi, OkHttpClient okHttpClient,
      String baseUrl) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(moshi, okHttpClient, baseUrl));
  }
}
