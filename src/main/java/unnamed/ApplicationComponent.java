/*
 * Holds the application-wide object graph: the constructor wraps 29 SwitchingProvider instances,
 * one for each id from 0 to 28, in a DoubleCheck or SingleCheck cache and stores each in a
 * provider field. Nothing is built at construction; an object is first created when get() is
 * called on its provider. injectTranslateApplication pulls the session, preference and
 * remote-config objects plus a worker factory into the application, the two builder methods pass
 * this component on to activity-retained and service scopes, and the create methods assemble fresh
 * repositories, use cases and text detectors from the cached providers on each call.
 */
package unnamed;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.raltevo.all.language.translate.camera.voice.HiltActivityRetainedBuilder;
import com.raltevo.all.language.translate.camera.voice.HiltServiceBuilder;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication_HiltComponents$SingletonC;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.data.detect.TextCaptureImageProviderImpl;
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager;
import com.raltevo.all.language.translate.camera.voice.data.detect.TextTransferImageProviderImpl;
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService;
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService;
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryConversationRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.data.repository.LanguageRepositoryImpl;
import com.raltevo.all.language.translate.camera.voice.di.AppModule;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_ProvideFirebaseRecognizerFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_ProvideTTSManagerFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerChineseProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerDevanagariProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerJapaneseProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerKoreanProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerProviderFactory;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesIODispatcherFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.Set;

public final class ApplicationComponent extends TranslateApplication_HiltComponents$SingletonC {
    public final AppModule appModule;
    public final ApplicationContextModule contextModule;
    /**
     * Handed to the activity-retained and service builders; always the same object as this.
     */
    public final ApplicationComponent singletonComponent = this;
    /**
     * Fields typed as a raw Provider return Object from get(), which is why callers such as
     * createRemoteRepository cast the result before passing it on. Despite its name,
     * contextRepositoryProvider supplies the Moshi instance.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<Moshi> contextRepositoryProvider;
    public final Provider<SharePreferenceProvider> sharePreferenceProvider;
    public final Provider apiClientHolderProvider;
    public final Provider<AppSessionStateManager> processSessionProvider;
    public final Provider<ConfigRepository> remoteConfigProvider;
    public final Provider cancelUnlockWorkerProvider;
    public final Provider provideGetWordsRepositoryProvider;
    public final Provider apiRetrofitProvider;
    public final Provider apiServiceProvider;
    public final Provider googleTranslateServiceProvider;
    public final Provider aiApiRetrofitProvider;
    public final Provider aiApiServiceProvider;
    public final Provider translateApiServiceProvider;
    public final Provider dictionaryDailyServiceProvider;
    public final Provider notificationWorkerProvider;
    public final Provider translateFileWorkerProvider;
    public final Provider translateOfficeWorkerProvider;
    public final Provider<CaptureScreenManager> captureScreenManagerProvider;
    public final Provider<InterAdManager> interAdProvider;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider encryptedSharedPreferencesProvider;
    public final Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider;
    public final Provider languageDetectorProvider;
    public final Provider launchStatsTrackerProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider offlineModelRepositoryProvider;
    public final Provider downloadedLanguagesSourceProvider;
    public final Provider controlModelServiceProvider;

    public ApplicationComponent(AppModule appModule, ApplicationContextModule contextModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        // DoubleCheck caches the first instance under thread-safe locking, so every later get()
        // returns that same object. The ids are assigned out of numeric order (2, 3, 1, 4, 0,
        // ...), but each id from 0 to 28 is used by exactly one field.
        this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.contextRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.sharePreferenceProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.apiClientHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.processSessionProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        // SingleCheck also caches, but concurrent first calls may run the wrapped provider more
        // than once; only the worker-related providers at ids 6, 7, 15, 16 and 17 use it.
        this.cancelUnlockWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 6));
        this.provideGetWordsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.apiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.googleTranslateServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.aiApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.aiApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.translateApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.dictionaryDailyServiceProvider = SingleCheck.provider(new SwitchingProvider(this, 7));
        this.notificationWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 15));
        this.translateFileWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 16));
        this.translateOfficeWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 17));
        this.captureScreenManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.interAdProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.encryptedSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.encryptedSharePreferenceProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.languageDetectorProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.launchStatsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.offlineModelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.downloadedLanguagesSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.controlModelServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
    }

    @Override
    public final void injectTranslateApplication(TranslateApplication application) {
        // If nothing asked for them earlier, the session, preference and remote-config objects are
        // created here by these get() calls; afterwards their providers return the cached
        // instances.
        TranslateApplication_MembersInjector.injectProcessAppSession(application, this.processSessionProvider.get());
        TranslateApplication_MembersInjector.injectPreferenceProvider(application, this.sharePreferenceProvider.get());
        TranslateApplication_MembersInjector.injectRemoteConfigController(application, this.remoteConfigProvider.get());
        // The keys are fully qualified worker class names, each paired with its worker provider;
        // the worker factory finds a requested worker by class name, so a key that no longer
        // matches a class name leaves that worker without a provider. ImmutableMap.of throws
        // IllegalArgumentException if two keys are equal.
        TranslateApplication_MembersInjector.injectHiltWorkerFactory(application, WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of("com.raltevo.all.language.translate.camera.voice.service.CancelUnlockFeatureWorker", this.cancelUnlockWorkerProvider, "com.raltevo.all.language.translate.camera.voice.service.DictionaryDailyService", this.dictionaryDailyServiceProvider, "com.raltevo.all.language.translate.camera.voice.service.NotificationDailyNewWorker", this.notificationWorkerProvider, "com.raltevo.all.language.translate.camera.voice.service.TranslateFileWorker", this.translateFileWorkerProvider, "com.raltevo.all.language.translate.camera.voice.service.TranslateOfficeWorker", this.translateOfficeWorkerProvider)));
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set, so this component contributes no value for that flag.
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this singleton component.
        return new HiltActivityRetainedBuilder(this.singletonComponent);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new HiltServiceBuilder(this.singletonComponent);
    }

    @Override
    public final File fontDirectory() {
        // The entry point's own body (TranslateFileWorker reaches it through this component).
        return FontDirectoryProvider.DefaultImpls.fontDirectory(this);
    }

    /**
     * A new repository on every call, while its AppDatabase comes from the DoubleCheck provider,
     * so repeated calls give distinct repositories over one shared database.
     */
    public final HistoryConversationRepositoryImpl createBaseRepository() {
        return new HistoryConversationRepositoryImpl(this.appDatabaseProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Same arrangement as createBaseRepository: a new repository each time over the shared
     * database and a fresh IO dispatcher lookup.
     */
    public final FavoriteTranslateRepositoryImpl createLocalRepository() {
        return new FavoriteTranslateRepositoryImpl(this.appDatabaseProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    public final GoogleRepositoryImpl createRemoteRepository() {
        // Both services are cast because their provider fields are raw; the repository itself is
        // not cached, so each caller gets its own GoogleRepositoryImpl over the shared services.
        return new GoogleRepositoryImpl((GoogleTranslateService) this.googleTranslateServiceProvider.get(), (TranslateApiService) this.translateApiServiceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    public final LanguageRepositoryImpl createContextRepository() {
        // The argument order (dispatcher, application context, Moshi) must match the
        // LanguageRepositoryImpl constructor; only the Moshi instance is cached here.
        return new LanguageRepositoryImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule), this.contextRepositoryProvider.get());
    }

    public final GoogleTranslateUseCase createRemoteUseCase() {
        // Calls createRemoteRepository anew, so this use case and the one from
        // createTranslateUseCase never share a repository instance.
        return new GoogleTranslateUseCase(createRemoteRepository());
    }

    public final NormalTranslateUseCase createTranslateUseCase() {
        return new NormalTranslateUseCase(createRemoteRepository());
    }

    public final TextCaptureImageProviderImpl createTextDetector() {
        // Takes the six recognizers from the module factory methods on each call, with no caching
        // in this component, then adds the dispatcher, the encrypted preference provider and the
        // translate API service; createOfflineTextDetector passes the same first seven arguments
        // and neither of the last two.
        return new TextCaptureImageProviderImpl(AppModule_TextRecognizerProviderFactory.textRecognizerProvider(this.appModule), AppModule_ProvideFirebaseRecognizerFactory.provideFirebaseRecognizer(this.appModule), AppModule_TextRecognizerDevanagariProviderFactory.textRecognizerDevanagariProvider(this.appModule), AppModule_TextRecognizerKoreanProviderFactory.textRecognizerKoreanProvider(this.appModule), AppModule_TextRecognizerJapaneseProviderFactory.textRecognizerJapaneseProvider(this.appModule), AppModule_TextRecognizerChineseProviderFactory.textRecognizerChineseProvider(this.appModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), this.encryptedSharePreferenceProvider.get(), (TranslateApiService) this.translateApiServiceProvider.get());
    }

    public final TextTransferImageProviderImpl createOfflineTextDetector() {
        return new TextTransferImageProviderImpl(AppModule_TextRecognizerProviderFactory.textRecognizerProvider(this.appModule), AppModule_ProvideFirebaseRecognizerFactory.provideFirebaseRecognizer(this.appModule), AppModule_TextRecognizerDevanagariProviderFactory.textRecognizerDevanagariProvider(this.appModule), AppModule_TextRecognizerKoreanProviderFactory.textRecognizerKoreanProvider(this.appModule), AppModule_TextRecognizerJapaneseProviderFactory.textRecognizerJapaneseProvider(this.appModule), AppModule_TextRecognizerChineseProviderFactory.textRecognizerChineseProvider(this.appModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    public final SpeechEngine provideTtsManager() {
        // Not cached by this component: each call asks the module for a TTS manager built with the
        // application context.
        return AppModule_ProvideTTSManagerFactory.provideTTSManager(this.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule));
    }
}
