/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>. create returns a shared holder instance
 * instead of a new factory. get boxes the result of provide, which delegates to KeyModule.provide
 * and so is always true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.USFlowProvideFactoryHolder;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class USFlowIapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached TRUE constant, so calls do not allocate.
        return Boolean.valueOf(provide());
    }

    public static USFlowIapViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return USFlowProvideFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return USFlowIapViewModel_HiltModules.KeyModule.provide();
    }
}
