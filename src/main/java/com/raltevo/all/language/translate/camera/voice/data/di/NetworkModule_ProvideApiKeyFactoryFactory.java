/*
 * Supplies an unqualified, unscoped ApiKeyFactory and calls NetworkModule.provideApiKeyFactory on
 * every get().
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiKeyFactory;
import unnamed.NetworkModuleProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiKeyFactoryFactory implements Factory<ApiKeyFactory> {
  @Override
  public ApiKeyFactory get() {
    return provideApiKeyFactory();
  }

  public static NetworkModule_ProvideApiKeyFactoryFactory create() {
    // Having no fields to set, create() returns the instance kept in NetworkModuleProvider rather
    // than building a new factory.
    return NetworkModuleProvider.apiKeyFactory;
  }

  public static ApiKeyFactory provideApiKeyFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiKeyFactory());
  }
}
