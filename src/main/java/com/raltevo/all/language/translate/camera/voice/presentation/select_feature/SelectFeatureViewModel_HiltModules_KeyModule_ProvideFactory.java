/*
 * Supplies the Boolean key-set entry for SelectFeatureViewModel. get() delegates to
 * KeyModule.provide, which always returns true, and create hands back the single shared instance
 * from ProvideFactoryInstances instead of allocating one.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ProvideFactoryInstances;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive true is boxed to Boolean to fit the Factory type.
        return provide();
    }

    public static SelectFeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ProvideFactoryInstances.INSTANCE;
    }

    public static boolean provide() {
        return SelectFeatureViewModel_HiltModules.KeyModule.provide();
    }
}
