/*
 * Builds a new PhraseViewModel on every get call. It pulls the session manager, the translate use
 * case, the preference provider and the IO dispatcher from their providers in constructor order.
 * create wraps the four providers, and newInstance takes values that are already resolved. No
 * instance is cached here.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;

/**
 * Empty ScopeMetadata marks the binding as unscoped. QualifierMetadata names AppDispatcher as a
 * qualifier on one of the constructor dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@DaggerGenerated
public final class PhraseViewModel_Factory implements Factory<PhraseViewModel> {
    private final Provider<AppSessionStateManager> processAppSessionProvider;
    private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    // Becomes the view model's ioDispatcher argument.
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private PhraseViewModel_Factory(Provider<AppSessionStateManager> processAppSessionProvider, Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.processAppSessionProvider = processAppSessionProvider;
        this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public PhraseViewModel get() {
        // Each call resolves all four providers and builds a new view model; the argument order
        // must match PhraseViewModel's constructor.
        return newInstance(this.processAppSessionProvider.get(), this.normalTranslateUseCaseProvider.get(), this.sharePreferenceProvider.get(), this.ioDispatcherProvider.get());
    }

    public static PhraseViewModel_Factory create(Provider<AppSessionStateManager> processAppSessionProvider, Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new PhraseViewModel_Factory(processAppSessionProvider, normalTranslateUseCaseProvider, sharePreferenceProvider, ioDispatcherProvider);
    }

    // Static path without providers; get uses it, and callers can also pass values that are
    // already resolved.
    public static PhraseViewModel newInstance(AppSessionStateManager processAppSession, NormalTranslateUseCase normalTranslateUseCase, SharePreferenceProvider sharePreferenceProvider, CoroutineDispatcher ioDispatcher) {
        return new PhraseViewModel(processAppSession, normalTranslateUseCase, sharePreferenceProvider, ioDispatcher);
    }
}
