/*
 * Dependency-injection component for two services: each inject method fills one service's fields
 * through its generated members injector. Shared objects come from the application component's
 * providers or create methods, while the history, layout and text recognition use cases are built
 * new for each injection. Every injected coroutine dispatcher comes from the same IO dispatcher
 * factory call.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.TranslateApplication_HiltComponents$ServiceC;
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService;
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.service.ScreenUnlockService;
import com.raltevo.all.language.translate.camera.voice.service.ScreenUnlockService_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesIODispatcherFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ServiceComponentImpl extends TranslateApplication_HiltComponents$ServiceC {
    /**
     * Parent graph that owns the providers, context module and factory methods this component
     * draws on.
     */
    public final ApplicationComponent component;

    public ServiceComponentImpl(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void injectTranslateFloatingHolderService(TranslateFloatingHolderService translateFloatingHolderService) {
        // The floating holder service receives thirteen dependencies in this order; each injector
        // call sets one of them.
        TranslateFloatingHolderService_MembersInjector.injectGoogleTranslateUseCase(translateFloatingHolderService, this.component.createRemoteUseCase());
        // The history repository gets the database from the provider and the IO dispatcher; both
        // it and its use case are new objects on each injection.
        TranslateFloatingHolderService_MembersInjector.injectHistoryUseCase(translateFloatingHolderService, new HistoryUseCase(new HistoryTranslateRepositoryImpl(this.component.appDatabaseProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())));
        TranslateFloatingHolderService_MembersInjector.injectSharePreferenceProvider(translateFloatingHolderService, this.component.sharePreferenceProvider.get());
        // The layout manager is built from the application context held in the component's context
        // module, not from the service.
        TranslateFloatingHolderService_MembersInjector.injectLayoutManager(translateFloatingHolderService, new LayoutFloatingManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)));
        TranslateFloatingHolderService_MembersInjector.injectDoCaptureScreenManager(translateFloatingHolderService, this.component.captureScreenManagerProvider.get());
        // All four text recognition use cases take a detector from createOfflineTextDetector,
        // called once per use case, plus the IO dispatcher.
        TranslateFloatingHolderService_MembersInjector.injectGetTextFromCloudFireBaseBitmapUseCase(translateFloatingHolderService, new GetTextFromCloudFirebaseBitmapUseCase(this.component.createOfflineTextDetector(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()));
        TranslateFloatingHolderService_MembersInjector.injectGetTextFromBitmapUseCase(translateFloatingHolderService, new GetTextFromBitmapUseCase(this.component.createOfflineTextDetector(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()));
        TranslateFloatingHolderService_MembersInjector.injectGetTextBlocksFromBitmapUseCase(translateFloatingHolderService, new GetTextBlocksFromBitmapUseCase(this.component.createOfflineTextDetector(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()));
        TranslateFloatingHolderService_MembersInjector.injectGetTextBlocksFromCloudFirebaseBitmapUseCase(translateFloatingHolderService, new GetTextBlocksFromCloudFirebaseBitmapUseCase(this.component.createOfflineTextDetector(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()));
        // The normal and remote translate use cases come from separate component factory methods.
        TranslateFloatingHolderService_MembersInjector.injectNormalTranslateUseCase(translateFloatingHolderService, this.component.createTranslateUseCase());
        TranslateFloatingHolderService_MembersInjector.injectIoDispatcher(translateFloatingHolderService, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
        // Session state and remote config come from the component's providers, like the
        // preferences and the screen capture manager.
        TranslateFloatingHolderService_MembersInjector.injectAppSessionStateManager(translateFloatingHolderService, this.component.processSessionProvider.get());
        TranslateFloatingHolderService_MembersInjector.injectRemoteConfigController(translateFloatingHolderService, this.component.remoteConfigProvider.get());
    }

    @Override
    public final void injectScreenUnlockService(ScreenUnlockService screenUnlockService) {
        // The screen unlock service needs only the IO dispatcher and the same preferences provider
        // as the floating service.
        ScreenUnlockService_MembersInjector.injectIoDispatcher(screenUnlockService, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
        ScreenUnlockService_MembersInjector.injectSharePreferenceProvider(screenUnlockService, this.component.sharePreferenceProvider.get());
    }
}
