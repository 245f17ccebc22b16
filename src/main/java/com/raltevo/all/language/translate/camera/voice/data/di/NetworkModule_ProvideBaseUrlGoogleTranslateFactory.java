/*
 * Supplies the base URL String tagged BaseUrlTranslateQualifier, which
 * NetworkModule_ProvideRetrofitFactory reads as its baseUrl input. Nothing is cached, so each
 * get() asks NetworkModule again.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NetworkModuleHolder;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.data.di.BaseUrlTranslateQualifier")
@DaggerGenerated
public final class NetworkModule_ProvideBaseUrlGoogleTranslateFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrlGoogleTranslate();
  }

  public static NetworkModule_ProvideBaseUrlGoogleTranslateFactory create() {
    return NetworkModuleHolder.BASE_URL_FACTORY;
  }

  public static String provideBaseUrlGoogleTranslate() {
    // A null URL throws a NullPointerException here, before Retrofit could receive it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrlGoogleTranslate());
  }
}
