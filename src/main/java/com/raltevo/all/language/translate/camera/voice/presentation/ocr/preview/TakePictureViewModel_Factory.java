/*
 * Dagger factory for TakePictureViewModel, fed by eight providers: preferences, an event channel,
 * the saved-state handle, two translate use cases, a LaunchStatsTracker, the app session state
 * manager and a coroutine dispatcher. get resolves every provider and passes the values by
 * position to newInstance, which calls the view model constructor, so each call builds a new view
 * model. The AppDispatcher qualifier in QualifierMetadata selects the dispatcher binding, and
 * ScopeMetadata names no scope.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.LaunchStatsTracker;
import androidx.lifecycle.SavedStateHandle;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class TakePictureViewModel_Factory implements Factory<TakePictureViewModel> {
    /**
     * Field order mirrors the view model constructor's parameter order, and get and newInstance
     * both rely on it.
     */
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    private final Provider<EventChannel> eventChannelProvider;

    /**
     * Under Hilt's view model component the saved-state handle is the one tied to the owner that
     * requested this view model.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

    private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

    private final Provider<LaunchStatsTracker> adsStrategyControllerProvider;

    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Private, so create is the only way to obtain the factory.
     */
    private TakePictureViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
                                         Provider<EventChannel> eventChannelProvider,
                                         Provider<SavedStateHandle> savedStateHandleProvider,
                                         Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
                                         Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
                                         Provider<LaunchStatsTracker> adsStrategyControllerProvider,
                                         Provider<AppSessionStateManager> appSessionStateManagerProvider,
                                         Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.eventChannelProvider = eventChannelProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
        this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
        this.adsStrategyControllerProvider = adsStrategyControllerProvider;
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Every provider is resolved at the moment a view model is requested, not when the factory is
     * built.
     */
    @Override
    public TakePictureViewModel get() {
        return newInstance(sharePreferenceProvider.get(), eventChannelProvider.get(), savedStateHandleProvider.get(), googleTranslateUseCaseProvider.get(), normalTranslateUseCaseProvider.get(), adsStrategyControllerProvider.get(), appSessionStateManagerProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Stores providers only; nothing is resolved until get is called.
     */
    public static TakePictureViewModel_Factory create(
            Provider<SharePreferenceProvider> sharePreferenceProvider,
            Provider<EventChannel> eventChannelProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
            Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
            Provider<LaunchStatsTracker> adsStrategyControllerProvider,
            Provider<AppSessionStateManager> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new TakePictureViewModel_Factory(sharePreferenceProvider, eventChannelProvider, savedStateHandleProvider, googleTranslateUseCaseProvider, normalTranslateUseCaseProvider, adsStrategyControllerProvider, appSessionStateManagerProvider, ioDispatcherProvider);
    }

    /**
     * Each of the eight parameter types differs, so a swapped argument fails to compile instead of
     * passing the wrong value.
     */
    public static TakePictureViewModel newInstance(SharePreferenceProvider sharePreferenceProvider,
                                                   EventChannel eventChannel,
                                                   SavedStateHandle savedStateHandle,
                                                   GoogleTranslateUseCase googleTranslateUseCase,
                                                   NormalTranslateUseCase normalTranslateUseCase,
                                                   LaunchStatsTracker adsStrategyController,
                                                   AppSessionStateManager appSessionStateManager,
                                                   CoroutineDispatcher ioDispatcher) {
        return new TakePictureViewModel(sharePreferenceProvider, eventChannel, savedStateHandle, googleTranslateUseCase, normalTranslateUseCase, adsStrategyController, appSessionStateManager, ioDispatcher);
    }
}
