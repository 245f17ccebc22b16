/*
 * Holds the class-name key for KeyModule's entry. It must match the BindsModule key string so both
 * entries refer to the same view model.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SelectFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static SelectFeatureViewModel keepFieldType;
    public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureViewModel";
}
