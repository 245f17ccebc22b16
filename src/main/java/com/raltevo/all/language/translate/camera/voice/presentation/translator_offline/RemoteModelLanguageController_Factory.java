/*
 * Builds RemoteModelLanguageController from an ML Kit RemoteModelManager, qualified by
 * RemoteModelQualifier, and an AppDispatcher-qualified coroutine dispatcher. get resolves both
 * providers and calls newInstance on every call. The Singleton scope recorded here is applied by
 * the component that uses this factory; the class itself builds a new controller each time.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import com.google.mlkit.common.model.RemoteModelManager;

@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.RemoteModelQualifier", "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class RemoteModelLanguageController_Factory implements Factory<RemoteModelLanguageController> {
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<RemoteModelManager> remoteModelManagerProvider;

    private RemoteModelLanguageController_Factory(Provider<RemoteModelManager> provider, Provider<CoroutineDispatcher> provider2) {
        this.remoteModelManagerProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static RemoteModelLanguageController_Factory create(Provider<RemoteModelManager> provider, Provider<CoroutineDispatcher> provider2) {
        return new RemoteModelLanguageController_Factory(provider, provider2);
    }

    // Plain constructor call with no caching, taking already-resolved values instead of providers.
    public static RemoteModelLanguageController newInstance(RemoteModelManager remoteModelManager, CoroutineDispatcher ioDispatcher) {
        return new RemoteModelLanguageController(remoteModelManager, ioDispatcher);
    }

    @Override
    public RemoteModelLanguageController get() {
        return newInstance(this.remoteModelManagerProvider.get(), this.ioDispatcherProvider.get());
    }
}
