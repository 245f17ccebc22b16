/*
 * Dagger factory for KeyModule's boolean map entry. get boxes the result of provide, which
 * delegates to KeyModule.provide, so every call yields true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TranslateRealTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns a new stateless factory on each call, and any instance behaves the same.
   */
  public static TranslateRealTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new TranslateRealTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return TranslateRealTimeViewModel_HiltModules.KeyModule.provide();
  }
}
