/*
 * Factory for the key-set marker: provide delegates to KeyModule.provide and returns the constant
 * true, and get returns that value boxed as Boolean.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class QuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new QuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return QuickTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
