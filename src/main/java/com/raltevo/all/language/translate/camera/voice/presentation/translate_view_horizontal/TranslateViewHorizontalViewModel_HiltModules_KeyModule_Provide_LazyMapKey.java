/*
 * Same class-name key as the one for BindsModule, here for KeyModule.provide, so the key set and
 * the ViewModel map use equal strings.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TranslateViewHorizontalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static TranslateViewHorizontalViewModel keepFieldType;

    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel";
}
