/*
 * Holds the view model's class name as the lazy map key for the binds-module entry. The annotated
 * typed field keeps the class referenced so the key string and the class stay in step.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TranslateOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static TranslateOfflineViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateOfflineViewModel";
}
