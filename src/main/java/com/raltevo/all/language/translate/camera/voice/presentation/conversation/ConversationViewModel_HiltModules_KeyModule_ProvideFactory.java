/*
 * Factory for KeyModule's key-set entry: get and provide both delegate to
 * ConversationViewModel_HiltModules.KeyModule.provide, so every call returns true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Each call creates a new factory; instances hold no fields, so any instance behaves the same.
   */
  public static ConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new ConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return ConversationViewModel_HiltModules.KeyModule.provide();
  }
}
