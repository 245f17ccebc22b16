/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>. create returns a shared instance from a
 * holder instead of allocating a new factory. get boxes the result of provide, which delegates to
 * KeyModule.provide and so is always true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.IapRemoveAdsProvideFactoryHolder;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached TRUE constant, so no call allocates.
        return Boolean.valueOf(provide());
    }

    public static IapRemoveAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return IapRemoveAdsProvideFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return IapRemoveAdsViewModel_HiltModules.KeyModule.provide();
    }
}
