/*
 * Holds the lazy class key for the BindsModule map entry. lazyClassKeyName is the fully qualified
 * name of TranslatorViewModel kept as a string, and the KeepFieldType field keeps a typed
 * reference, so a shrinker that renames the class can update the string to match.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TranslatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static TranslatorViewModel keepFieldType;
    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel";
}
