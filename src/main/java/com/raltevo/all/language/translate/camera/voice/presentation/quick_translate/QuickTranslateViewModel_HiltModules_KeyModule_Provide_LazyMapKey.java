package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A utility class to provide the String "lazyClassKeyName" for the LazyClassKey multibinding.
 */
@DaggerGenerated
@IdentifierNameString
public final class QuickTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This key string must name the same class as the binds-module key, or the key set and the view
   * model map will disagree.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateViewModel";

  /**
   * The typed field ties the string to the real class when names are rewritten.
   */
  @KeepFieldType
  static QuickTranslateViewModel keepFieldType;
}
