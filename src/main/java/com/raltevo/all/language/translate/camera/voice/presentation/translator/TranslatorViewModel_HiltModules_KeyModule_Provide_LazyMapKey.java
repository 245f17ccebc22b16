/*
 * Lazy class key for the KeyModule entry: the string names TranslatorViewModel by its fully
 * qualified name, and the annotations let a shrinker keep that string in step with the class when
 * it renames it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TranslatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static TranslatorViewModel keepFieldType;
    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel";
}
