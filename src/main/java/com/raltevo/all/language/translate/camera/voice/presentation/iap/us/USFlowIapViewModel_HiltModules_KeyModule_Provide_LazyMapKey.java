/*
 * Holds the ViewModel's fully qualified name as the lazy map key for the KeyModule key-set entry.
 * The typed field keeps the class reachable so the name stays valid.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class USFlowIapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static USFlowIapViewModel keepFieldType;
    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USFlowIapViewModel";
}
