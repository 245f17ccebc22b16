/*
 * Supplies the Boolean for KeyModule's key-set entry. get calls the static provide, which calls
 * KeyModule.provide and so always returns true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.PdfViewerModule;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in PdfViewerModule.factory instead of a new factory.
    return PdfViewerModule.factory;
  }

  public static boolean provide() {
    return PdfViewerViewModel_HiltModules.KeyModule.provide();
  }
}
