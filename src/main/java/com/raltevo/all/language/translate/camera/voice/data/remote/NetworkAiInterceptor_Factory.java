/*
 * Builds an AuthHeaderInterceptor from an ApiKeyFactory and the Context bound under
 * ApplicationContext. get resolves both providers, key factory first and context second, then
 * passes the values to newInstance, which constructs a new interceptor on every call. Instances of
 * this factory come only from create, because the constructor is private.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiKeyFactory;
import unnamed.AuthHeaderInterceptor;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkAiInterceptor_Factory implements Factory<AuthHeaderInterceptor> {
  private final Provider<ApiKeyFactory> apiKeyFactoryProvider;

  /**
   * The ApplicationContext qualifier makes this the application-wide Context rather than any
   * screen's Context.
   */
  private final Provider<Context> contextProvider;

  private NetworkAiInterceptor_Factory(Provider<ApiKeyFactory> apiKeyFactoryProvider,
      Provider<Context> contextProvider) {
    this.apiKeyFactoryProvider = apiKeyFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return newInstance(apiKeyFactoryProvider.get(), contextProvider.get());
  }

  public static NetworkAiInterceptor_Factory create(Provider<ApiKeyFactory> apiKeyFactoryProvider,
      Provider<Context> contextProvider) {
    return new NetworkAiInterceptor_Factory(apiKeyFactoryProvider, contextProvider);
  }

  public static AuthHeaderInterceptor newInstance(ApiKeyFactory apiKeyFactory, Context context) {
    return new AuthHeaderInterceptor(apiKeyFactory, context);
  }
}
