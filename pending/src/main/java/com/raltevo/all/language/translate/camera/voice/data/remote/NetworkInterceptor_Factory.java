/*
 * Builds a NetworkInterceptor from a String key that the graph binds under ApiKeyQualifier, so a
 * plain unqualified String binding cannot fill it. Each get call asks the key provider again and
 * constructs a new interceptor, and nothing is kept between calls.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NetworkInterceptor;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.data.di.ApiKeyQualifier")
@DaggerGenerated
public final class NetworkInterceptor_Factory implements Factory<NetworkInterceptor> {
  private final Provider<String> keyProvider;

  private NetworkInterceptor_Factory(Provider<String> keyProvider) {
    this.keyProvider = keyProvider;
  }

  @Override
  public NetworkInterceptor get() {
    return newInstance(keyProvider.get());
  }

  public static NetworkInterceptor_Factory create(Provider<String> keyProvider) {
    return new NetworkInterceptor_Factory(keyProvider);
  }

  /**
   * Builds the interceptor straight from a key the caller already holds, with no provider
   * involved.
   */
  public static NetworkInterceptor newInstance(String key) {
    return new NetworkInterceptor(key);
  }
}
