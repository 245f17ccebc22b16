/*
 * Same role as the BindsModule key holder but for KeyModule's entry: the string carries
 * HomeViewModel's qualified class name so both map keys name the same class, and the annotated
 * typed field ties that name to the class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static HomeViewModel keepFieldType;
    public static String lazyClassKeyName;

    static {
        HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel";
    }
}
