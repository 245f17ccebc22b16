/*
 * Same key data as the BindsModule counterpart but for KeyModule's key-set entry: the class name
 * string and a KeepFieldType field of type ConversationViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ConversationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationViewModel";
}
