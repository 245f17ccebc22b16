/*
 * Supplies the String bound under ApiKeyQualifier. Each get() asks
 * NetworkModule.provideApiKeyClient again, because the binding is unscoped and takes no inputs.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiKeyClientFactoryHolder;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.data.di.ApiKeyQualifier")
@DaggerGenerated
public final class NetworkModule_ProvideApiKeyClientFactory implements Factory<String> {
  @Override
  public String get() {
    return provideApiKeyClient();
  }

  public static NetworkModule_ProvideApiKeyClientFactory create() {
    // The factory has no fields, so create() returns the shared instance stored in
    // ApiKeyClientFactoryHolder instead of allocating one.
    return ApiKeyClientFactoryHolder.apiKeyClientFactory;
  }

  public static String provideApiKeyClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiKeyClient());
  }
}
