/*
 * The same lazy class key as the binds-module holder, recorded separately for the key-module entry
 * so both map entries resolve to TranslateOfflineViewModel by name.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TranslateOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static TranslateOfflineViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateOfflineViewModel";
}
