/*
 * Supplies HomeViewModel's fully qualified class name as a string for BindsModule's lazy map key,
 * with a typed field annotated so the named class is kept together with the string.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static HomeViewModel keepFieldType;
    public static String lazyClassKeyName;

    static {
        HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel";
    }
}
