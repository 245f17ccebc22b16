/*
 * Builds the OkHttpClient for AI translation requests by passing an auth header interceptor, a
 * logging interceptor and the application Context to NetworkModule.provideAiOkHttpClient. Dagger
 * calls create() with the three providers. Each get() then resolves them and passes the results to
 * the static provideAiOkHttpClient, which other generated code can also call directly.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import unnamed.AuthHeaderInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This OkHttpClient is bound under OkHttpAiTranslateQualifier, which keeps it apart from the one
 * built by NetworkModule_ProvideOkHttpClientFactory. The factory itself never caches: each get()
 * builds a new client, and only the Singleton-scoped component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.data.di.OkHttpAiTranslateQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideAiOkHttpClientFactory implements Factory<OkHttpClient> {
  // This provider is read on every get(), so the scope of the AuthHeaderInterceptor binding
  // decides whether the two clients share one interceptor.
  private final Provider<AuthHeaderInterceptor> authorizationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // The ApplicationContext qualifier in QualifierMetadata means this resolves to the application
  // Context.
  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideAiOkHttpClientFactory(
      Provider<AuthHeaderInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptor, the logger and then the Context
    // are resolved in that order before NetworkModule runs.
    return provideAiOkHttpClient(authorizationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideAiOkHttpClientFactory create(
      Provider<AuthHeaderInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAiOkHttpClientFactory(authorizationInterceptorProvider, httpLoggingInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideAiOkHttpClient(
      AuthHeaderInterceptor authorizationInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // rather than passing null on to Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiOkHttpClient(authorizationInterceptor, httpLoggingInterceptor, context));
  }
}
