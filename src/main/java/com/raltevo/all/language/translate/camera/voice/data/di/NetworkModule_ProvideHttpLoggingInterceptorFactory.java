/*
 * Supplies the HttpLoggingInterceptor that both OkHttpClient factories take, obtaining it from
 * NetworkModule.provideHttpLoggingInterceptor with no inputs.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HttpLoggingInterceptorHolder;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Unscoped, so each client factory that asks for HttpLoggingInterceptor may receive a separate instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    // The factory holds no state, so create() returns the shared instance from
    // HttpLoggingInterceptorHolder. The interceptor itself is still produced anew on each get().
    return HttpLoggingInterceptorHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }
}
