/*
 * Holds the class-key name string for the lazy map key of the KeyModule binding of
 * FeedbackViewModel; the @KeepFieldType field keeps a reference to that type next to the string.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackViewModel";
}
