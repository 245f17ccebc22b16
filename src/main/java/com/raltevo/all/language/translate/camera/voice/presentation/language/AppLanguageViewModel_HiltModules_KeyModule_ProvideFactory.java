/*
 * Dagger factory for the KeyModule entry. get and provide both forward to KeyModule.provide, so
 * every call yields true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleProvideHolder;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the instance held in KeyModuleProvideHolder.INSTANCE instead of making a new factory.
   */
  public static AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideHolder.INSTANCE;
  }

  /**
   * Static, so the value can be read without a factory instance.
   */
  public static boolean provide() {
    return AppLanguageViewModel_HiltModules.KeyModule.provide();
  }
}
