/*
 * Builds the OkHttpClient for Google translate requests from an auth header interceptor, a logging
 * interceptor and the application Context, using NetworkModule.provideOkHttpClient. The client is
 * bound under OkHttpGoogleTranslateQualifier and read by NetworkModule_ProvideRetrofitFactory,
 * while the AI path uses its own client. The factory does not cache anything, so the component's
 * Singleton scope is what keeps a single client.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.data.di.OkHttpGoogleTranslateQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // The AI client reads the same AuthHeaderInterceptor binding, so any change to that interceptor
  // affects both clients.
  private final Provider<AuthHeaderInterceptor> authorizationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // The ApplicationContext qualifier means the client is given the application Context.
  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideOkHttpClientFactory(
      Provider<AuthHeaderInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // HttpLoggingInterceptor is unscoped, so this call may receive a different instance from the one the AI client
    // got.
    return provideOkHttpClient(authorizationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<AuthHeaderInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(authorizationInterceptorProvider, httpLoggingInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      AuthHeaderInterceptor authorizationInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      Context context) {
    // If the module returns null, this throws a NullPointerException here instead of the failure
    // surfacing later in Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(authorizationInterceptor, httpLoggingInterceptor, context));
  }
}
