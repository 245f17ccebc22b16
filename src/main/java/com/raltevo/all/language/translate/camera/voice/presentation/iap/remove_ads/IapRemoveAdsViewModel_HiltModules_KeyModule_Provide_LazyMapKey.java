/*
 * Stores the ViewModel's fully qualified class name as the lazy map key for the KeyModule key-set
 * entry. The typed field keeps the class reachable so the name stays valid after shrinking.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IapRemoveAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static IapRemoveAdsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsViewModel";
}
