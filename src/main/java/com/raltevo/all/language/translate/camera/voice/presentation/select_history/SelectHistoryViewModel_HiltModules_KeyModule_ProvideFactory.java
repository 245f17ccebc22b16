/*
 * Serves the KeyModule entry as a Factory of Boolean, delegating to KeyModule.provide; the
 * qualifier metadata ties the value to Hilt's view model key set, and empty scope metadata means
 * it is unscoped.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new SelectHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  /**
   * Static path that skips the factory instance and returns the module's value directly.
   */
  public static boolean provide() {
    return SelectHistoryViewModel_HiltModules.KeyModule.provide();
  }
}
