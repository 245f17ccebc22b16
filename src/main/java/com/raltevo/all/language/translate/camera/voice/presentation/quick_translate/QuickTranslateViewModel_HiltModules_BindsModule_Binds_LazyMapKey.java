package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A utility class to provide the String "lazyClassKeyName" for the LazyClassKey multibinding.
 */
@DaggerGenerated
@IdentifierNameString
public final class QuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class name is kept as a string so the map key resolves without loading the class. It must
   * equal QuickTranslateViewModel's full name.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateViewModel";

  /**
   * Referencing the type keeps the class, so the string above stays in step if the class is shrunk
   * or renamed.
   */
  @KeepFieldType
  static QuickTranslateViewModel keepFieldType;
}
