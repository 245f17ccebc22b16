/*
 * Maps an integer index to one of forty-three view model types and builds a fresh instance of that
 * type each time get is called. The index is fixed when the factory is constructed, and get
 * switches on it to pick one constructor call. Dependencies come from two places: fields,
 * providers and create methods on singletonComponent, and the saved state holder, helper methods
 * and inner component of viewModelComponent. Use cases, repositories, EventChannel and billing
 * managers are constructed inline inside each case, and dispatchers come from static
 * DispatchersModule calls. Apart from the three final fields, no state is kept, so the only
 * required order is to construct the factory first and then call get.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.MainViewModel;
import com.raltevo.all.language.translate.camera.voice.data.iap.BillingHelperManagerImpl;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.data.remote.ControlModelService;
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService;
import com.raltevo.all.language.translate.camera.voice.data.repository.ControlModelAIRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.data.repository.VoiceTranslateRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryTextUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiExampleUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiSynonymsUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AutoTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.CacheBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.ControlAIModelUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetAllHistoryDictionaryUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetHistoryDiagnoseByIdUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetSpeechToTextAuthTokenUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.PhoneticAndOtherUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.RemoteOCRUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.TranslateNewUseCase;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.history.HistoryViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.IapViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USFlowIapViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.TakePictureViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.select.SelectLanguageViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeViewModel;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateOfflineViewModel;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesIODispatcherFactory;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesMainDispatcherFactory;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesMainIntermediateDispatcherFactory;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;
import com.raltevo.all.language.translate.camera.voice.utils.SpeechToTextStreamer;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/** Builds the view model selected by {@code index} from the singleton and view model components. */
public final class ViewModelFactory implements Provider {
  /**
   * Application-wide component. Cases read its provider fields with get(), take Context or
   * Application from its contextModule, and call its create methods (createRemoteUseCase,
   * createTextDetector, createTranslateUseCase, provideTtsManager). Several providers return
   * untyped values that are cast where they are used, such as LaunchStatsTracker,
   * SettingsRepository, GetWordsRepository and RemoteModelLanguageController.
   */
  public final ApplicationComponent singletonComponent;

  /**
   * Per-view-model component. Cases take savedStateHandleHolder and helper results such as
   * translationUseCase, localRepository, iapUseCase, iapRepository, databaseRepository and
   * languageDetectionUseCase directly from it. They reach through its inner component field for
   * repository factories like createLocalRepository, createBaseRepository, createRemoteRepository
   * and createContextRepository, and for providers such as appDatabaseProvider and
   * apiClientHolderProvider.
   */
  public final HiltViewModelComponent viewModelComponent;

  /**
   * Selects which view model get builds and never changes after construction. Values 0 through 42
   * each match exactly one case; for example, 19 builds MainViewModel and 39 builds
   * TranslatorViewModel.
   */
  public final int index;

  /**
   * Only stores its arguments. It reads neither component, checks neither for null and does not
   * range-check the index, so every failure is deferred to get. A null component fails only when
   * get reaches a case that dereferences it: index 9 reads only singletonComponent, and indices 22
   * and 38 read neither component.
   */
  public ViewModelFactory(ApplicationComponent singletonComponent, HiltViewModelComponent viewModelComponent, int index) {
    this.singletonComponent = singletonComponent;

    this.viewModelComponent = viewModelComponent;

    this.index = index;
  }

  /**
   * Each call runs the switch again and returns a newly built view model, together with every
   * object its case constructs inline. Nothing is cached in this class, so two calls produce two
   * distinct object graphs. Whether values read from the components' providers are shared between
   * calls depends on those providers. The result is typed Object, and the caller casts it to the
   * type that matches the index.
   */
  @Override
  public final Object get() {
    // Inside one case, Java evaluates constructor arguments left to right, so provider reads and
    // create calls happen in the order written. An exception from any of them propagates out of
    // get, and no view model is returned.
    switch (index) {
      // The Context comes from singletonComponent.contextModule. GetLanguageByCodeUseCase is
      // assembled over the inner component's createContextRepository. The preference, process
      // session and remote config providers are each read once.
      case 0:
        return new AppLanguageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), singletonComponent.sharePreferenceProvider.get(), singletonComponent.processSessionProvider.get(),
            new GetLanguageByCodeUseCase(viewModelComponent.component.createContextRepository()), singletonComponent.remoteConfigProvider.get());

      // Combines singleton pieces (remote use case, shared preferences, Context) with
      // per-view-model ones (translation use case, local repository, saved state holder). A new
      // EventChannel is created for this view model, and the IO dispatcher is the last argument.
      case 1:
        return new BackgroundFloatingViewModel(singletonComponent.createRemoteUseCase(), viewModelComponent.translationUseCase(),
            viewModelComponent.localRepository(), singletonComponent.sharePreferenceProvider.get(), viewModelComponent.savedStateHandleHolder, new EventChannel(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule),
            DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Wires in two separate text detectors: one from singletonComponent.createTextDetector and
      // one from the inner component's createTextDetector, wrapped in RemoteOCRUseCase. The bitmap
      // and cloud text use cases each make their own createOfflineTextDetector call, and the IO
      // dispatcher is fetched once for each argument that needs it. The argument before
      // RemoteOCRUseCase is the Application, not the plain Context.
      case 2:
        return new CaptureTranslateViewModel(new GetImageFromCacheUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get()), singletonComponent.createTextDetector(), singletonComponent.createRemoteUseCase(),
            new EventChannel(), new GetTextFromBitmapUseCase(viewModelComponent.component.createOfflineTextDetector(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()), new GetBitmapFromUriUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get()),
            new GetTextFromCloudFirebaseBitmapUseCase(viewModelComponent.component.createOfflineTextDetector(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()), singletonComponent.sharePreferenceProvider.get(),
            viewModelComponent.savedStateHandleHolder, singletonComponent.remoteConfigProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule),
            new RemoteOCRUseCase(viewModelComponent.component.createTextDetector()));

      // UpdateHistoryUseCase and GetHistoryDiagnoseByIdUseCase each receive the result of their
      // own createBaseRepository call. The TTS manager comes from a provideTtsManager method call
      // on the singleton component, not from a provider field.
      case 3:
        return new ConversationViewModel(singletonComponent.createRemoteUseCase(), viewModelComponent.translationUseCase(), singletonComponent.sharePreferenceProvider.get(),
            viewModelComponent.savedStateHandleHolder, singletonComponent.provideTtsManager(),
            new UpdateHistoryUseCase(viewModelComponent.component.createBaseRepository()),
            new GetHistoryDiagnoseByIdUseCase(viewModelComponent.component.createBaseRepository()), singletonComponent.remoteConfigProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // The cache, URI and crop-caching use cases each wrap their own read of
      // apiClientHolderProvider, cast to FileRepository. The text detector created
      // on the singleton component is passed alongside the two offline detectors.
      case 4:
        // The cache, URI and crop-caching use cases each read apiClientHolderProvider separately
        // and cast the result to ApiClientHolder. CacheBitmapUseCase also receives the IO
        // dispatcher. The saved state holder is the first argument, and a new EventChannel is the
        // last.
        return new CropImageViewModel(viewModelComponent.savedStateHandleHolder, new GetImageFromCacheUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get()),
            new GetBitmapFromUriUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get()),
            singletonComponent.sharePreferenceProvider.get(),
            new GetTextFromBitmapUseCase(viewModelComponent.component.createOfflineTextDetector(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()),
            new GetTextFromCloudFirebaseBitmapUseCase(viewModelComponent.component.createOfflineTextDetector(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()),
            new CacheBitmapUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()), singletonComponent.createTextDetector(),
            DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            new EventChannel());

      // Adding and updating dictionary history each get their own HistoryDictionaryRepositoryImpl,
      // both built over appDatabaseProvider.get() and the IO dispatcher, so the two use cases do
      // not share a repository object created here. AiDictionaryTextUseCase sits over
      // createRemoteRepository.
      case 5:
        return new DetailDictionaryViewModel(
            new AddHistoryDictionaryUseCase(new HistoryDictionaryRepositoryImpl(viewModelComponent.component.appDatabaseProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())),
            new UpdateHistoryDictionaryUseCase(new HistoryDictionaryRepositoryImpl(viewModelComponent.component.appDatabaseProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())), viewModelComponent.savedStateHandleHolder,
            new AiDictionaryTextUseCase(viewModelComponent.component.createRemoteRepository()), singletonComponent.remoteConfigProvider.get(), new EventChannel(), singletonComponent.sharePreferenceProvider.get());

      // Builds the all-history use case the same way case 5 builds its history repositories.
      // GetRandomWordUseCase wraps the singleton words repository, cast to GetWordsRepository, and
      // also takes the IO dispatcher. Unlike case 5, no saved state holder or EventChannel is
      // passed.
      case 6:
        return new DictionaryViewModel(
            new GetAllHistoryDictionaryUseCase(new HistoryDictionaryRepositoryImpl(viewModelComponent.component.appDatabaseProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())),
            new GetRandomWordUseCase(((GetWordsRepository) singletonComponent.provideGetWordsRepositoryProvider.get()),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()),
            new AiDictionaryTextUseCase(viewModelComponent.component.createRemoteRepository()),
            singletonComponent.sharePreferenceProvider.get(), singletonComponent.createRemoteUseCase());

      // Takes the per-view-model translation use case with shared preferences, the saved state
      // holder, a new EventChannel and the IO dispatcher.
      case 7:
        return new DownloadLanguageViewModel(viewModelComponent.translationUseCase(),
            singletonComponent.sharePreferenceProvider.get(), viewModelComponent.savedStateHandleHolder,
            new EventChannel(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // The favourite and delete-favourites use cases each call createLocalRepository. The
      // conversation and history-update use cases each call createBaseRepository, giving four
      // repository creations for this one view model.
      case 8:
        return new FavoriteViewModel(
            new FavoriteUseCase(viewModelComponent.component.createLocalRepository()),
            new GetAllConversationUseCase(viewModelComponent.component.createBaseRepository()), new DeleteFavoritesTranslateUseCase(viewModelComponent.component.createLocalRepository()),
            new UpdateHistoryUseCase(viewModelComponent.component.createBaseRepository()), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Needs only shared preferences, so viewModelComponent is never read on this path.
      case 9:
        return new FeedbackViewModel(singletonComponent.sharePreferenceProvider.get());

      // The language detection use case and the database repository come from viewModelComponent
      // helpers, while GetLanguageByCodeUseCase is assembled here over createContextRepository.
      // FileTranslateUseCase reads apiClientHolderProvider as a FileRepository.
      case 10:
        // The decrypted-PDF saver at the end casts apiClientHolderProvider's result to
        // ApiClientHolder, as case 23 does. Both the IO dispatcher and the main-intermediate
        // dispatcher are passed, in that order, followed by Context, preferences and remote
        // config.
        return new FileTranslateViewModel(viewModelComponent.languageDetectionUseCase(), new GetLanguageByCodeUseCase(viewModelComponent.component.createContextRepository()), singletonComponent.processSessionProvider.get(),
            new EventChannel(), viewModelComponent.databaseRepository(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher(),
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule),
            singletonComponent.sharePreferenceProvider.get(), singletonComponent.remoteConfigProvider.get(), new SaveDecryptedPdfFileUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get()));

      case 11:
        // Context, process session, IO dispatcher and shared preferences all come from the
        // singleton side. No per-view-model dependency is passed, not even the saved state holder.
        return new GalleryPhotoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule),
            singletonComponent.processSessionProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            singletonComponent.sharePreferenceProvider.get());

      case 12:
        // Reads the whole dictionary history through a new HistoryDictionaryRepositoryImpl over
        // appDatabaseProvider.get(), built the same way as in cases 5 and 6, and also takes the
        // saved state holder.
        return new HistoryDictionaryViewModel(
            new GetAllHistoryDictionaryUseCase(new HistoryDictionaryRepositoryImpl(viewModelComponent.component.appDatabaseProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())), viewModelComponent.savedStateHandleHolder);

      case 13:
        // Needs three casts from untyped singleton providers: LaunchStatsTracker,
        // SettingsRepository, and RemoteModelLanguageController read from
        // downloadedLanguagesSourceProvider. GetRandomWordUseCase is built as in case 6, and the
        // IO dispatcher is the last argument.
        return new HomeViewModel(singletonComponent.sharePreferenceProvider.get(),
            new GetLanguageByCodeUseCase(viewModelComponent.component.createContextRepository()),
            new GetRandomWordUseCase(((GetWordsRepository) singletonComponent.provideGetWordsRepositoryProvider.get()),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()),
            singletonComponent.remoteConfigProvider.get(), new EventChannel(), ((LaunchStatsTracker) singletonComponent.launchStatsTrackerProvider.get()), singletonComponent.processSessionProvider.get(),
            ((SettingsRepository) singletonComponent.settingsRepositoryProvider.get()),
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule),
            ((RemoteModelLanguageController) singletonComponent.downloadedLanguagesSourceProvider.get()),
            DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 14:
        // The price-lookup and purchase use cases each construct their own
        // BillingHelperManagerImpl over the IO dispatcher, so this view model holds two billing
        // manager instances built here. Cases 15 to 17 follow the same pattern.
        return new IapQuickTranslateViewModel(viewModelComponent.iapUseCase(),
            new GetPricePurchaseUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())), viewModelComponent.iapRepository(),
            new PurchaseUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())),
            new EventChannel(), singletonComponent.remoteConfigProvider.get(), viewModelComponent.savedStateHandleHolder);

      case 15:
        // The argument order differs from cases 14, 16 and 17: the IAP repository comes first, the
        // purchase use case second and the price use case last. No EventChannel or saved state
        // holder is passed.
        return new IapRemoveAdsViewModel(viewModelComponent.iapRepository(),
            new PurchaseUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())),
            singletonComponent.remoteConfigProvider.get(),
            viewModelComponent.iapUseCase(),
            new GetPricePurchaseUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())));

      case 16:
        // Uses the same arguments in the same order as case 14; only the constructed view model
        // type differs.
        return new IapTranslateFileViewModel(viewModelComponent.iapUseCase(),
            new GetPricePurchaseUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())), viewModelComponent.iapRepository(),
            new PurchaseUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())),
            new EventChannel(), singletonComponent.remoteConfigProvider.get(), viewModelComponent.savedStateHandleHolder);

      case 17:
        // Follows case 14's order, but ends with shared preferences where case 14 passes the saved
        // state holder.
        return new IapViewModel(viewModelComponent.iapUseCase(), new GetPricePurchaseUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())), viewModelComponent.iapRepository(),
            new PurchaseUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())),
            new EventChannel(), singletonComponent.remoteConfigProvider.get(),
            singletonComponent.sharePreferenceProvider.get());

      case 18:
        // Needs only shared preferences; viewModelComponent is not read on this path.
        return new LanguageViewModel(singletonComponent.sharePreferenceProvider.get());

      case 19:
        // Builds a third billing-based use case, RecheckIAPUseCase, over its own
        // BillingHelperManagerImpl. It also builds ControlAIModelUseCase over
        // ControlModelAIRepositoryImpl, which wraps the inner component's
        // controlModelServiceProvider result cast to ControlModelService. Both the IO and
        // main-intermediate dispatchers are passed.
        return new MainViewModel(viewModelComponent.savedStateHandleHolder, singletonComponent.processSessionProvider.get(),
            singletonComponent.remoteConfigProvider.get(),
            new RecheckIAPUseCase(new BillingHelperManagerImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher())),
            ((SettingsRepository) singletonComponent.settingsRepositoryProvider.get()),
            ((LaunchStatsTracker) singletonComponent.launchStatsTrackerProvider.get()),
            singletonComponent.sharePreferenceProvider.get(),
            DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher(),
            new ControlAIModelUseCase(new ControlModelAIRepositoryImpl((ControlModelService) viewModelComponent.component.controlModelServiceProvider.get())), new EventChannel());

      case 20:
        // Three onboarding view models sit at indices 20, 21 and 22, and they differ only in their
        // inputs: 20 takes preferences and an EventChannel, 21 takes preferences only, and 22
        // takes an EventChannel only.
        return new NewOnboardingViewModel(singletonComponent.sharePreferenceProvider.get(), new EventChannel());

      case 21:
        return new OnBoardingViewModel(singletonComponent.sharePreferenceProvider.get());

      case 22:
        // Dereferences neither component field, so it builds even when both components are null.
        return new OnboardingViewModel(new EventChannel());

      case 23:
        // Mixes two holder sources. The page renderer and the decrypted-file saver read the inner
        // component's apiClientHolderProvider, while DelegateHolder wraps singletonComponent's
        // apiClientHolderProvider. Each read is cast to ApiClientHolder.
        return new PdfViewerViewModel(viewModelComponent.savedStateHandleHolder,
            new RenderPdfPageByAndroidUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get()),
            new DelegateHolder((ApiClientHolder) singletonComponent.apiClientHolderProvider.get()), singletonComponent.processSessionProvider.get(),
            singletonComponent.remoteConfigProvider.get(), new SaveDecryptedPdfFileUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get()));

      case 24:
        // Calls both createRemoteUseCase and createTranslateUseCase on the singleton component,
        // once each. A new EventChannel and the saved state holder are also passed.
        return new PhraseDetailViewModel(singletonComponent.sharePreferenceProvider.get(), singletonComponent.createRemoteUseCase(),
            new EventChannel(), singletonComponent.createTranslateUseCase(),
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), viewModelComponent.savedStateHandleHolder);

      case 25:
        // Takes createTranslateUseCase from the singleton component, the same way case 24 does,
        // plus process session, preferences and the IO dispatcher.
        return new PhraseViewModel(singletonComponent.processSessionProvider.get(), singletonComponent.createTranslateUseCase(),
            singletonComponent.sharePreferenceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 26:
        // Renders PDF pages with the same RenderPdfPageByAndroidUseCase construction as case 23,
        // over the inner component's ApiClientHolder.
        return new PreviewFileViewModel(new EventChannel(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            singletonComponent.sharePreferenceProvider.get(), new RenderPdfPageByAndroidUseCase((ApiClientHolder) viewModelComponent.component.apiClientHolderProvider.get()),
            viewModelComponent.savedStateHandleHolder);

      case 27:
        // processSessionProvider.get() is read twice, for the fourth and sixth arguments. Whether
        // both reads return the same object depends on that provider.
        return new QuickTranslateViewModel(singletonComponent.sharePreferenceProvider.get(), new EventChannel(), singletonComponent.remoteConfigProvider.get(),
            singletonComponent.processSessionProvider.get(),
            viewModelComponent.savedStateHandleHolder, singletonComponent.processSessionProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 28:
        // Three use cases sit over createLocalRepository and two over createBaseRepository, each
        // with its own create call. The view model component's localRepository and
        // databaseRepository helpers are passed alongside them.
        return new SaveTranslateViewModel(viewModelComponent.localRepository(),
            new FavoriteUseCase(viewModelComponent.component.createLocalRepository()), new AddFavoriteTranslateUseCase(viewModelComponent.component.createLocalRepository()), new DeleteFavoriteTranslateUseCase(viewModelComponent.component.createLocalRepository()),
            new GetAllConversationUseCase(viewModelComponent.component.createBaseRepository()), viewModelComponent.databaseRepository(), new UpdateHistoryUseCase(viewModelComponent.component.createBaseRepository()), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 29:
        // Needs only shared preferences from the singleton component.
        return new SelectFeatureViewModel(singletonComponent.sharePreferenceProvider.get());

      case 30:
        // Takes both the IO and main-intermediate dispatchers but no component-provided
        // repository. Shared preferences are the only value read from a component.
        return new SelectFileViewModel(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            singletonComponent.sharePreferenceProvider.get(), new EventChannel(),
            DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());

      case 31:
        // Builds three use cases over createLocalRepository and three over createBaseRepository,
        // each with its own create call. This is the only case that builds
        // DeleteConversationUseCase.
        return new SelectHistoryViewModel(new DeleteFavoritesTranslateUseCase(viewModelComponent.component.createLocalRepository()), new DeleteFavoriteTranslateUseCase(viewModelComponent.component.createLocalRepository()),
            viewModelComponent.localRepository(), new FavoriteUseCase(viewModelComponent.component.createLocalRepository()), viewModelComponent.savedStateHandleHolder, new GetAllConversationUseCase(viewModelComponent.component.createBaseRepository()),
            viewModelComponent.databaseRepository(), new UpdateHistoryUseCase(viewModelComponent.component.createBaseRepository()), new DeleteConversationUseCase(viewModelComponent.component.createBaseRepository()), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 32:
        // Reads the offline-language controller from downloadedLanguagesSourceProvider and casts
        // it to RemoteModelLanguageController, as cases 13, 36, 37 and 39 do.
        return new SettingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule),
            singletonComponent.sharePreferenceProvider.get(), singletonComponent.processSessionProvider.get(),
            DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            ((RemoteModelLanguageController) singletonComponent.downloadedLanguagesSourceProvider.get()), singletonComponent.remoteConfigProvider.get());

      case 33:
        // Receives encryptedSharePreferenceProvider's value instead of sharePreferenceProvider's.
        // Case 37 is the only other case that reads the encrypted provider.
        return new SplashViewModel(singletonComponent.createRemoteUseCase(), new EventChannel(),
            singletonComponent.remoteConfigProvider.get(),
            ((LaunchStatsTracker) singletonComponent.launchStatsTrackerProvider.get()), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule),
            singletonComponent.encryptedSharePreferenceProvider.get());

      case 34:
        // Uses the singleton's remote and translate use cases, as case 24 does, with
        // LaunchStatsTracker cast from its provider.
        return new TakePictureViewModel(singletonComponent.sharePreferenceProvider.get(), new EventChannel(),
            viewModelComponent.savedStateHandleHolder, singletonComponent.createRemoteUseCase(),
            singletonComponent.createTranslateUseCase(), ((LaunchStatsTracker) singletonComponent.launchStatsTrackerProvider.get()), singletonComponent.processSessionProvider.get(),
            DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 35:
        // Only the saved state holder is passed.
        return new TranslateFileResultViewModel(viewModelComponent.savedStateHandleHolder);

      case 36:
        // Combines the per-view-model translation use case with the singleton's Context,
        // preferences, process session and RemoteModelLanguageController, and passes the IO
        // dispatcher as well.
        return new TranslateOfflineViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule),
            viewModelComponent.translationUseCase(),
            singletonComponent.sharePreferenceProvider.get(),
            viewModelComponent.savedStateHandleHolder, singletonComponent.processSessionProvider.get(),
            DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            ((RemoteModelLanguageController) singletonComponent.downloadedLanguagesSourceProvider.get()));

      case 37:
        // The largest case. It is the only one that uses providesMainDispatcher and one of two
        // (with 39) whose network monitor Context comes from the inner component's contextModule
        // rather than singletonComponent's. Here SpeechToTextStreamer also takes its Context from
        // the inner component. GetSpeechToTextAuthTokenUseCase wraps VoiceTranslateRepositoryImpl
        // over translateApiServiceProvider cast to TranslateApiService. Six use cases make
        // separate createRemoteRepository calls, and translationUseCase is passed between
        // TranslateNewUseCase and AutoTranslateUseCase.
        return new TranslateRealTimeViewModel(new EventChannel(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
            singletonComponent.sharePreferenceProvider.get(),
            singletonComponent.encryptedSharePreferenceProvider.get(),
            new AiTranslateUseCase(viewModelComponent.component.createRemoteRepository()),
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), singletonComponent.createRemoteUseCase(),
            new GetSpeechToTextAuthTokenUseCase(new VoiceTranslateRepositoryImpl((TranslateApiService) viewModelComponent.component.translateApiServiceProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()),
            viewModelComponent.localRepository(), viewModelComponent.languageDetectionUseCase(),
            new GetLanguageUseCase(viewModelComponent.component.createContextRepository()),
            new AddFavoriteTranslateUseCase(viewModelComponent.component.createLocalRepository()),
            new DeleteFavoriteTranslateUseCase(viewModelComponent.component.createLocalRepository()), viewModelComponent.savedStateHandleHolder,
            singletonComponent.processSessionProvider.get(),
            new AiExampleUseCase(viewModelComponent.component.createRemoteRepository()), new AiSynonymsUseCase(viewModelComponent.component.createRemoteRepository()),
            new ConnectivityManagerNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.component.contextModule)),
            singletonComponent.remoteConfigProvider.get(), ((RemoteModelLanguageController) singletonComponent.downloadedLanguagesSourceProvider.get()),
            ((LaunchStatsTracker) singletonComponent.launchStatsTrackerProvider.get()),
            new PhoneticAndOtherUseCase(viewModelComponent.component.createRemoteRepository()),
            new SpeechToTextStreamer(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.component.contextModule),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher()),
            new TranslateNewUseCase(
                viewModelComponent.component.createRemoteRepository()),
                viewModelComponent.translationUseCase(),
            new AutoTranslateUseCase(
                viewModelComponent.component.createRemoteRepository()));

      case 38:
        // Dereferences neither component; it is built from a new EventChannel alone.
        return new TranslateViewHorizontalViewModel(new EventChannel());

      case 39:
        // Shares most of case 37's construction: AI use cases, the network monitor over the inner
        // context module, favourites and language lookup. It leaves out speech streaming, the auth
        // token, encrypted preferences and translationUseCase. Six separate createRemoteRepository
        // calls are made here too.
        return new TranslatorViewModel(viewModelComponent.localRepository(), new EventChannel(), singletonComponent.sharePreferenceProvider.get(),
            viewModelComponent.languageDetectionUseCase(), new GetLanguageUseCase(viewModelComponent.component.createContextRepository()),
            new AddFavoriteTranslateUseCase(viewModelComponent.component.createLocalRepository()),
            new DeleteFavoriteTranslateUseCase(viewModelComponent.component.createLocalRepository()), new AiTranslateUseCase(viewModelComponent.component.createRemoteRepository()),
            viewModelComponent.savedStateHandleHolder, singletonComponent.processSessionProvider.get(),
            new AiExampleUseCase(viewModelComponent.component.createRemoteRepository()), new AiSynonymsUseCase(viewModelComponent.component.createRemoteRepository()),
            new ConnectivityManagerNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.component.contextModule)),
            DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
            singletonComponent.remoteConfigProvider.get(), ((RemoteModelLanguageController) singletonComponent.downloadedLanguagesSourceProvider.get()),
            ((LaunchStatsTracker) singletonComponent.launchStatsTrackerProvider.get()),
            new PhoneticAndOtherUseCase(viewModelComponent.component.createRemoteRepository()),
            new TranslateNewUseCase(viewModelComponent.component.createRemoteRepository()),
            new AutoTranslateUseCase(viewModelComponent.component.createRemoteRepository()));

      case 40:
        // Takes the IAP use case and repository from the view model component. Unlike cases 14 to
        // 17, it constructs no BillingHelperManagerImpl.
        return new USFlowIapViewModel(viewModelComponent.iapUseCase(), viewModelComponent.iapRepository(),
            new EventChannel(), singletonComponent.sharePreferenceProvider.get(),
            singletonComponent.remoteConfigProvider.get());

      // HistoryViewModel came in after this factory was generated: history and favourites over the app's database.
      case 41:
        // FavoriteUseCase is built twice, for the second and third arguments, each over its own
        // createLocalRepository call. DeleteFavoriteTranslateUseCase makes a third such call.
        return new HistoryViewModel(viewModelComponent.localRepository(), new FavoriteUseCase(viewModelComponent.component.createLocalRepository()),
            new FavoriteUseCase(viewModelComponent.component.createLocalRepository()), new DeleteFavoriteTranslateUseCase(viewModelComponent.component.createLocalRepository()));

      // SelectLanguageViewModel came in after this factory was generated too: the language picker's list over the language use cases.
      case 42:
        // Takes Context from singletonComponent.contextModule, the per-view-model
        // translationUseCase, shared preferences and the saved state holder.
        return new SelectLanguageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), viewModelComponent.translationUseCase(),
            singletonComponent.sharePreferenceProvider.get(), viewModelComponent.savedStateHandleHolder);

      default:
        // Only indices 0 through 42 map to a view model. Any other value fails here with an
        // AssertionError that carries the index. The constructor does not check the range, so a
        // bad index shows up on the first get, not when the factory is created.
        throw new AssertionError(index);
    }
  }
}
