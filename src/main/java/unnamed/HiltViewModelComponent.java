/*
 * Builds and holds the view-model factories for one Hilt view-model scope, plus small builders for
 * the use cases those view models depend on. The constructor creates one ViewModelFactory per view
 * model, each given the application component, this component and a distinct numeric id.
 * getHiltViewModelMap exposes the factories keyed by view-model class name so Hilt can find the
 * factory for a requested class. Each use-case builder makes a fresh object graph on every call,
 * taking the database and language detector from the application component and an IO dispatcher
 * from the dispatchers module.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector;
import com.raltevo.all.language.translate.camera.voice.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication_HiltComponents$ViewModelC;
import com.raltevo.all.language.translate.camera.voice.data.iap.BillingHelperManagerImpl;
import com.raltevo.all.language.translate.camera.voice.data.repository.DocumentTranslatedRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.IapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USFlowIapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.TakePictureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesIODispatcherFactory;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/** Hilt view-model component holding one provider per view model, keyed by its lazy class key. */
public final class HiltViewModelComponent extends TranslateApplication_HiltComponents$ViewModelC {
    /**
     * The application-wide graph: its providers supply the database and the language detector, its
     * createContextRepository backs translationUseCase, and every factory built in the constructor
     * receives it as well.
     */
    public final ApplicationComponent component;

    /**
     * The saved state handle this scope was created with; it is fixed for the component's life,
     * and the factories can reach it through the component reference they are given.
     */
    public final SavedStateHandle savedStateHandleHolder;

    /**
     * First of the per-view-model factories. Each is created once in the constructor and the same
     * instance is returned for every lookup of its key. Each field name matches the key class with
     * the same prefix in getHiltViewModelMap.
     */
    public final ViewModelFactory appLanguageViewModelProvider;

    public final ViewModelFactory backgroundFloatingViewModelProvider;

    public final ViewModelFactory captureTranslateViewModelProvider;

    public final ViewModelFactory conversationViewModelProvider;

    public final ViewModelFactory cropImageViewModelProvider;

    public final ViewModelFactory detailDictionaryViewModelProvider;

    public final ViewModelFactory dictionaryViewModelProvider;

    public final ViewModelFactory downloadLanguageViewModelProvider;

    public final ViewModelFactory favoriteViewModelProvider;

    public final ViewModelFactory feedbackViewModelProvider;

    public final ViewModelFactory fileTranslateViewModelProvider;

    public final ViewModelFactory galleryPhotoViewModelProvider;

    public final ViewModelFactory historyDictionaryViewModelProvider;

    public final ViewModelFactory homeViewModelProvider;

    public final ViewModelFactory iapQuickTranslateViewModelProvider;

    public final ViewModelFactory iapRemoveAdsViewModelProvider;

    public final ViewModelFactory iapTranslateFileViewModelProvider;

    public final ViewModelFactory iapViewModelProvider;

    /**
     * Registered under the key for the LanguageViewModel in the language.v2 package, not the
     * app-language view model, which uses appLanguageViewModelProvider.
     */
    public final ViewModelFactory languageViewModelProvider;

    /**
     * Paired with the MainViewModel key, which is imported from the application's root package
     * rather than from a presentation subpackage.
     */
    public final ViewModelFactory mainViewModelProvider;

    public final ViewModelFactory newOnboardingViewModelProvider;

    public final ViewModelFactory onBoardingViewModelProvider;

    /**
     * Serves the OnboardingViewModel key from the onboarding.v2 package.
     * onBoardingViewModelProvider above serves the OnBoardingViewModel in the older onboarding
     * package; the two class names differ only by the case of one letter.
     */
    public final ViewModelFactory onboardingV2ViewModelProvider;

    public final ViewModelFactory pdfViewerViewModelProvider;

    public final ViewModelFactory phraseDetailViewModelProvider;

    public final ViewModelFactory phraseViewModelProvider;

    public final ViewModelFactory previewFileViewModelProvider;

    public final ViewModelFactory quickTranslateViewModelProvider;

    /**
     * Serves the SaveTranslateViewModel key from the history package, which is separate from
     * historyViewModelProvider further down.
     */
    public final ViewModelFactory saveTranslateViewModelProvider;

    public final ViewModelFactory selectFeatureViewModelProvider;

    public final ViewModelFactory selectFileViewModelProvider;

    public final ViewModelFactory selectHistoryViewModelProvider;

    public final ViewModelFactory settingViewModelProvider;

    public final ViewModelFactory splashViewModelProvider;

    public final ViewModelFactory takePictureViewModelProvider;

    public final ViewModelFactory translateFileResultViewModelProvider;

    public final ViewModelFactory translateOfflineViewModelProvider;

    public final ViewModelFactory translateRealTimeViewModelProvider;

    public final ViewModelFactory translateViewHorizontalViewModelProvider;

    public final ViewModelFactory translatorViewModelProvider;

    public final ViewModelFactory usFlowIapViewModelProvider;

    /**
     * This factory and the next are registered under literal fully qualified class names instead
     * of key-class constants. Moving or renaming either view model therefore means editing the
     * matching string in getHiltViewModelMap.
     */
    public final ViewModelFactory historyViewModelProvider;

    /**
     * Registered under the SelectLanguageViewModel name in the select package, a different class
     * from the language-screen view models above.
     */
    public final ViewModelFactory selectLanguageViewModelProvider;

    /**
     * Only stores references and builds the factories. None of the use-case builders below is
     * called here, so each use case is created later, when a view model is built through a
     * factory.
     */
    public HiltViewModelComponent(
            ApplicationComponent component,
            ActivityRetainedComponentImpl activityRetainedComponent,
            SavedStateHandle savedStateHandleHolder) {
        // Assigned before any factory is built, so the this reference handed to each factory
        // already has its component set.
        this.component = component;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // The ids run from 0 to 42 with no gaps, following the alphabetical order of the fields.
        // The arguments differ only in the id, so the id alone must identify which view model a
        // factory serves. For example, homeViewModelProvider gets 13 because it is the fourteenth
        // factory.
        this.appLanguageViewModelProvider = new ViewModelFactory(component, this, 0);
        this.backgroundFloatingViewModelProvider = new ViewModelFactory(component, this, 1);
        this.captureTranslateViewModelProvider = new ViewModelFactory(component, this, 2);
        this.conversationViewModelProvider = new ViewModelFactory(component, this, 3);
        this.cropImageViewModelProvider = new ViewModelFactory(component, this, 4);
        this.detailDictionaryViewModelProvider = new ViewModelFactory(component, this, 5);
        this.dictionaryViewModelProvider = new ViewModelFactory(component, this, 6);
        this.downloadLanguageViewModelProvider = new ViewModelFactory(component, this, 7);
        this.favoriteViewModelProvider = new ViewModelFactory(component, this, 8);
        this.feedbackViewModelProvider = new ViewModelFactory(component, this, 9);
        this.fileTranslateViewModelProvider = new ViewModelFactory(component, this, 10);
        this.galleryPhotoViewModelProvider = new ViewModelFactory(component, this, 11);
        this.historyDictionaryViewModelProvider = new ViewModelFactory(component, this, 12);
        this.homeViewModelProvider = new ViewModelFactory(component, this, 13);
        this.iapQuickTranslateViewModelProvider = new ViewModelFactory(component, this, 14);
        this.iapRemoveAdsViewModelProvider = new ViewModelFactory(component, this, 15);
        this.iapTranslateFileViewModelProvider = new ViewModelFactory(component, this, 16);
        this.iapViewModelProvider = new ViewModelFactory(component, this, 17);
        this.languageViewModelProvider = new ViewModelFactory(component, this, 18);
        this.mainViewModelProvider = new ViewModelFactory(component, this, 19);
        this.newOnboardingViewModelProvider = new ViewModelFactory(component, this, 20);
        this.onBoardingViewModelProvider = new ViewModelFactory(component, this, 21);
        this.onboardingV2ViewModelProvider = new ViewModelFactory(component, this, 22);
        this.pdfViewerViewModelProvider = new ViewModelFactory(component, this, 23);
        this.phraseDetailViewModelProvider = new ViewModelFactory(component, this, 24);
        this.phraseViewModelProvider = new ViewModelFactory(component, this, 25);
        this.previewFileViewModelProvider = new ViewModelFactory(component, this, 26);
        this.quickTranslateViewModelProvider = new ViewModelFactory(component, this, 27);
        this.saveTranslateViewModelProvider = new ViewModelFactory(component, this, 28);
        this.selectFeatureViewModelProvider = new ViewModelFactory(component, this, 29);
        this.selectFileViewModelProvider = new ViewModelFactory(component, this, 30);
        this.selectHistoryViewModelProvider = new ViewModelFactory(component, this, 31);
        this.settingViewModelProvider = new ViewModelFactory(component, this, 32);
        this.splashViewModelProvider = new ViewModelFactory(component, this, 33);
        this.takePictureViewModelProvider = new ViewModelFactory(component, this, 34);
        this.translateFileResultViewModelProvider = new ViewModelFactory(component, this, 35);
        this.translateOfflineViewModelProvider = new ViewModelFactory(component, this, 36);
        this.translateRealTimeViewModelProvider = new ViewModelFactory(component, this, 37);
        this.translateViewHorizontalViewModelProvider = new ViewModelFactory(component, this, 38);
        this.translatorViewModelProvider = new ViewModelFactory(component, this, 39);
        this.usFlowIapViewModelProvider = new ViewModelFactory(component, this, 40);
        // The two literal-keyed factories take the last ids, 41 and 42, after the 41 factories
        // keyed by class constants, which use ids 0 to 40.
        this.historyViewModelProvider = new ViewModelFactory(component, this, 41);
        this.selectLanguageViewModelProvider = new ViewModelFactory(component, this, 42);
    }

    /**
     * Wires a new billing manager, running on the IO dispatcher, into a price use case. Nothing is
     * cached, so two view models that call this each get their own billing manager.
     */
    public final GetPriceSubscribeUseCase iapUseCase() {
        return new GetPriceSubscribeUseCase(
                new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()));
    }

    /**
     * Builds a history use case over a new history-translate repository. The database comes from
     * the application component's provider, so any sharing of it is decided there, while the
     * repository and use case are new on every call.
     */
    public final HistoryUseCase localRepository() {
        return new HistoryUseCase(
                new HistoryTranslateRepositoryImpl(
                        component.appDatabaseProvider.get(),
                        DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()));
    }

    /**
     * Wraps the language detector from the application component in LanguageDetectorWrapper and
     * passes the IO dispatcher alongside it. The detector instance comes from the application
     * component's provider; only the wrapper and the use case are new per call.
     */
    public final LanguageDetectUseCase languageDetectionUseCase() {
        return new LanguageDetectUseCase(
                new LanguageDetectorWrapper((LanguageDetector) component.languageDetectorProvider.get()),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * The only builder here that takes no dispatcher; its single dependency comes directly from
     * the application component's createContextRepository.
     */
    public final LanguageUseCases translationUseCase() {
        return new LanguageUseCases(
                component.createContextRepository());
    }

    /**
     * Built the same way as iapUseCase but returns a SubscribeUseCase. Each call makes its own
     * billing manager, so a price use case and a subscribe use case never share one.
     */
    public final SubscribeUseCase iapRepository() {
        return new SubscribeUseCase(
                new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()));
    }

    /**
     * Mirrors localRepository but for document translations: the same database provider and IO
     * dispatcher feed a new DocumentTranslatedRepositoryImpl on every call.
     */
    public final DocumentTranslateUseCase databaseRepository() {
        return new DocumentTranslateUseCase(
                new DocumentTranslatedRepositoryImpl(
                        component.appDatabaseProvider.get(),
                        DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()));
    }

    /**
     * Hilt reads this map to resolve a requested view-model class to its factory. LazyClassKeyMap
     * keys the entries by class-name strings, so the view-model classes themselves need not be
     * loaded to build the map. A new map is built on each call, but the factory values are the
     * same instances each time.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // Holds 43 entries, one per factory field. ImmutableMap's builder throws when building if
        // a key repeats, so every key must stay distinct. For example, a request for HomeViewModel
        // matches its key class's lazyClassKeyName and returns homeViewModelProvider, the factory
        // built with id 13.
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(41).put(AppLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appLanguageViewModelProvider).put(BackgroundFloatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, backgroundFloatingViewModelProvider).put(CaptureTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, captureTranslateViewModelProvider).put(ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, conversationViewModelProvider).put(CropImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cropImageViewModelProvider).put(DetailDictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, detailDictionaryViewModelProvider).put(DictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dictionaryViewModelProvider).put(DownloadLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, downloadLanguageViewModelProvider).put(FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favoriteViewModelProvider).put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, feedbackViewModelProvider).put(FileTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fileTranslateViewModelProvider).put(GalleryPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, galleryPhotoViewModelProvider).put(HistoryDictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, historyDictionaryViewModelProvider).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider).put(IapQuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, iapQuickTranslateViewModelProvider).put(IapRemoveAdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, iapRemoveAdsViewModelProvider).put(IapTranslateFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, iapTranslateFileViewModelProvider).put(IapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, iapViewModelProvider).put(LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageViewModelProvider).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider).put(NewOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newOnboardingViewModelProvider).put(OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onBoardingViewModelProvider).put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingV2ViewModelProvider).put(PdfViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pdfViewerViewModelProvider).put(PhraseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, phraseDetailViewModelProvider).put(PhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, phraseViewModelProvider).put(PreviewFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, previewFileViewModelProvider).put(QuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, quickTranslateViewModelProvider).put(SaveTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, saveTranslateViewModelProvider).put(SelectFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectFeatureViewModelProvider).put(SelectFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectFileViewModelProvider).put(SelectHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectHistoryViewModelProvider).put(SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingViewModelProvider).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider).put(TakePictureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, takePictureViewModelProvider).put(TranslateFileResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, translateFileResultViewModelProvider).put(TranslateOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, translateOfflineViewModelProvider).put(TranslateRealTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, translateRealTimeViewModelProvider).put(TranslateViewHorizontalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, translateViewHorizontalViewModelProvider).put(TranslatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, translatorViewModelProvider).put(USFlowIapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, usFlowIapViewModelProvider).put("com.raltevo.all.language.translate.camera.voice.presentation.history.HistoryViewModel", historyViewModelProvider).put("com.raltevo.all.language.translate.camera.voice.presentation.select.SelectLanguageViewModel", selectLanguageViewModelProvider).build());
    }

    /**
     * No view model in this scope uses assisted injection, so this returns an empty map.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Guava's empty immutable map, so callers cannot add assisted factories to it.
        return ImmutableMap.<Class<?>, Object>of();
    }
}
