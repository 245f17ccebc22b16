/*
 * Holds PhraseDetailViewModel's full class name for BindsModule's lazy class key. The typed field
 * ties the string to the real class so both stay in step.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This class aids in resolving the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class PhraseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailViewModel";

  @KeepFieldType
  static PhraseDetailViewModel keepFieldType;
}
