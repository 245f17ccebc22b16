/*
 * Factory for the KeyModule key-set entry. get and provide both forward to KeyModule.provide,
 * which returns true, and create returns the object in
 * KeyModuleProvideFactoryInstanceHolder.INSTANCE instead of allocating one.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleProvideFactoryInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryInstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IapViewModel_HiltModules.KeyModule.provide();
  }
}
