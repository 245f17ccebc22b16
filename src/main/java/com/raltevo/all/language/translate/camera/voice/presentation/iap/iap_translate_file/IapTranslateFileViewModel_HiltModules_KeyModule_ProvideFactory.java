/*
 * Factory for the key-set entry: get and provide both return KeyModule's value, true, so the view
 * model's class key counts as present in the Hilt view model key set.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.IapTranslateFileProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IapTranslateFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IapTranslateFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE held by the holder instead of building a new factory on each call.
    return IapTranslateFileProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return IapTranslateFileViewModel_HiltModules.KeyModule.provide();
  }
}
