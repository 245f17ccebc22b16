/*
 * Dagger factory for KeyModule's key-set entry: get() boxes the result of KeyModule.provide, which
 * is always true, and create returns one shared instance held in KeyModuleProvideFactoryHolder
 * instead of building a new object.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.KeyModuleProvideFactoryHolder;

@QualifierMetadata(value = {"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return KeyModuleProvideFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return HomeViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Delegates through the static provide, so the value comes from KeyModule and not from
        // this instance.
        return this.provide();
    }
}
