/*
 * Supplies the key-set marker for FileTranslateViewModel by delegating to KeyModule.provide, so
 * get always returns true. create builds an instance with no state, and the static provide lets
 * callers skip the factory object.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FileTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new FileTranslateViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return FileTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
