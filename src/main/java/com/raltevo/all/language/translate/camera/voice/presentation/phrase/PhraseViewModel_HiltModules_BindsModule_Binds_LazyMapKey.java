/*
 * Holds the class name used as the lazy map key for the BindsModule binding; the typed field keeps
 * PhraseViewModel's type available to shrinkers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PhraseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseViewModel";
}
