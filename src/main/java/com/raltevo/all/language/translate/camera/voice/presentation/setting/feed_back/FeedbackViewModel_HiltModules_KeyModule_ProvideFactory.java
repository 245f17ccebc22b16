/*
 * Supplies the Boolean for the KeyModule binding. get and the static provide both delegate to
 * FeedbackViewModel_HiltModules.KeyModule.provide, which returns true. create does not allocate a
 * new factory; it returns the instance held in FeedbackProvideFactoryHolder.INSTANCE.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FeedbackProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FeedbackProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackViewModel_HiltModules.KeyModule.provide();
  }
}
