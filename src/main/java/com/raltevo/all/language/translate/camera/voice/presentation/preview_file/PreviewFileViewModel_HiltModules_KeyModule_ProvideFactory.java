/*
 * Dagger factory for KeyModule's key-set entry. get and provide both forward to KeyModule.provide,
 * so every call yields true and no state is kept.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.preview_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Takes no providers, because the entry depends on nothing.
   */
  public static PreviewFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new PreviewFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return PreviewFileViewModel_HiltModules.KeyModule.provide();
  }
}
