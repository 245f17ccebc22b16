/*
 * Factory for the key-set entry: get boxes the constant from KeyModule.provide, so every call
 * yields true. create returns a new stateless instance each time.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class TranslateOfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static TranslateOfflineViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return new TranslateOfflineViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provide() {
        return TranslateOfflineViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
