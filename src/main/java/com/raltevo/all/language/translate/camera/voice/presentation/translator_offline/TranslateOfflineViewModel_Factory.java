/*
 * Builds TranslateOfflineViewModel from seven dependencies: application context, language use
 * cases, shared preferences, the saved-state handle, session state, an IO dispatcher and the
 * remote-model controller. create stores the providers in that order. get resolves every provider
 * on each call and passes the values to newInstance in the same order. With empty scope metadata,
 * nothing here caches the result, so each get returns a new view model.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import androidx.lifecycle.SavedStateHandle;

/**
 * The qualifiers pick the application Context binding and the AppDispatcher-qualified dispatcher
 * binding.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class TranslateOfflineViewModel_Factory implements Factory<TranslateOfflineViewModel> {
    private final Provider<Context> appContextProvider;
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<LanguageUseCases> languageUseCasesProvider;
    private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    // Each slot has a distinct provider type, so passing arguments out of order fails to compile
    // rather than injecting a wrong value.
    private TranslateOfflineViewModel_Factory(Provider<Context> provider, Provider<LanguageUseCases> provider2, Provider<SharePreferenceProvider> provider3, Provider<SavedStateHandle> provider4, Provider<AppSessionStateManager> provider5, Provider<CoroutineDispatcher> provider6, Provider<RemoteModelLanguageController> provider7) {
        this.appContextProvider = provider;
        this.languageUseCasesProvider = provider2;
        this.sharePreferenceProvider = provider3;
        this.savedStateHandleProvider = provider4;
        this.appSessionStateManagerProvider = provider5;
        this.ioDispatcherProvider = provider6;
        this.remoteModelLanguageControllerProvider = provider7;
    }

    public static TranslateOfflineViewModel_Factory create(Provider<Context> provider, Provider<LanguageUseCases> provider2, Provider<SharePreferenceProvider> provider3, Provider<SavedStateHandle> provider4, Provider<AppSessionStateManager> provider5, Provider<CoroutineDispatcher> provider6, Provider<RemoteModelLanguageController> provider7) {
        return new TranslateOfflineViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static TranslateOfflineViewModel newInstance(Context context, LanguageUseCases languageUseCases, SharePreferenceProvider sharePreferenceProvider, SavedStateHandle savedStateHandle, AppSessionStateManager appSessionStateManager, CoroutineDispatcher ioDispatcher, RemoteModelLanguageController remoteModelLanguageController) {
        return new TranslateOfflineViewModel(context, languageUseCases, sharePreferenceProvider, savedStateHandle, appSessionStateManager, ioDispatcher, remoteModelLanguageController);
    }

    @Override
    public TranslateOfflineViewModel get() {
        // All seven get() calls run before the constructor, so a dependency that fails to resolve
        // throws before any view model is created.
        return newInstance(this.appContextProvider.get(), this.languageUseCasesProvider.get(), this.sharePreferenceProvider.get(), this.savedStateHandleProvider.get(), this.appSessionStateManagerProvider.get(), this.ioDispatcherProvider.get(), this.remoteModelLanguageControllerProvider.get());
    }
}
