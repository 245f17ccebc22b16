/*
 * Dagger factory for the KeyModule entry. create returns a new factory on each call, and get boxes
 * the result of provide, which delegates to TranslatorViewModel_HiltModules.KeyModule.provide and
 * therefore returns true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class TranslatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static TranslatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return new TranslatorViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    // Static, so generated components can read the value without creating a factory instance.
    public static boolean provide() {
        return TranslatorViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Autoboxes the primitive boolean to satisfy the Factory<Boolean> contract.
        return provide();
    }
}
