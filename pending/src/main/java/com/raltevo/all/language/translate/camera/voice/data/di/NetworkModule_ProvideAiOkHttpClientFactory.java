package com.raltevo.all.language.translate.camera.voice.data.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiRetrofit;
import unnamed.AuthHeaderInterceptor;
import unnamed.om4;

/**
 * This ApiRetrofit is bound under OkHttpAiTranslateQualifier, which keeps it apart from the one
 * built by NetworkModule_ProvideOkHttpClientFactory. The factory itself never caches: each get()
 * builds a new client, and only the Singleton-scoped component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.data.di.OkHttpAiTranslateQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideAiOkHttpClientFactory implements Factory<ApiRetrofit> {
  private final Provider<AuthHeaderInterceptor> authorizationInterceptorProvider;

  private final Provider<om4> httpLoggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideAiOkHttpClientFactory(
      Provider<AuthHeaderInterceptor> authorizationInterceptorProvider,
      Provider<om4> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiRetrofit get() {
    // All three providers are asked again on every call, in parameter order: interceptor, logging
    // interceptor, then the application Context.
    return provideAiOkHttpClient(authorizationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideAiOkHttpClientFactory create(
      Provider<AuthHeaderInterceptor> authorizationInterceptorProvider,
      Provider<om4> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAiOkHttpClientFactory(authorizationInterceptorProvider, httpLoggingInterceptorProvider, contextProvider);
  }

  public static ApiRetrofit provideAiOkHttpClient(
      AuthHeaderInterceptor authorizationInterceptor, om4 httpLoggingInterceptor,
      Context context) {
    // Throws NullPointerException if the module method returns null, so a null client fails here
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiOkHttpClient(authorizationInterceptor, httpLoggingInterceptor, context));
  }
}
