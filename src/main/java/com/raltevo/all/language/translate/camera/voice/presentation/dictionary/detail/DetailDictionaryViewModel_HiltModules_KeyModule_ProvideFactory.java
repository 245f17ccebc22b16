/*
 * Supplies the Boolean from KeyModule.provide, which is the key-set entry for
 * DetailDictionaryViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailDictionaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean on every call.
    return provide();
  }

  public static DetailDictionaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new DetailDictionaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    // Delegates to the module's static method, so the value comes only from KeyModule.
    return DetailDictionaryViewModel_HiltModules.KeyModule.provide();
  }
}
