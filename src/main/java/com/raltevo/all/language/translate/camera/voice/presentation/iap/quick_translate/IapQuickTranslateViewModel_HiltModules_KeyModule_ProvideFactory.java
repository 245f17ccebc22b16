/*
 * Factory for the key-set entry: get and provide both return KeyModule's value, true, so the view
 * model's class key counts as present in the Hilt view model key set.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.IapQuickTranslateProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IapQuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE held by the holder instead of building a new factory on each call.
    return IapQuickTranslateProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return IapQuickTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
