/*
 * Holds the class-name string used as the lazy map key for BindsModule.binds; the typed field
 * keeps a reference to the ViewModel class, and the string is marked as naming that class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TranslateViewHorizontalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static TranslateViewHorizontalViewModel keepFieldType;

    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel";
}
