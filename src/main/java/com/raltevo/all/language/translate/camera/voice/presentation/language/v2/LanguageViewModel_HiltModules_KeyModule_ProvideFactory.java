/*
 * Supplies the key-set entry for LanguageViewModel as a Dagger factory of Boolean, always true via
 * KeyModule.provide.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LanguageFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the static LanguageFactoryHolder.INSTANCE instead of constructing a factory.
    return LanguageFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageViewModel_HiltModules.KeyModule.provide();
  }
}
