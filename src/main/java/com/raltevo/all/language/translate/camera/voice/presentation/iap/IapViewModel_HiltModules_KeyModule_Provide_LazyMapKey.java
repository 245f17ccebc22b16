/*
 * Holds IapViewModel's full class name as the string key for the KeyModule entry; the typed field
 * keeps that class referenced.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class IapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.iap.IapViewModel";

  @KeepFieldType
  static IapViewModel keepFieldType;
}
