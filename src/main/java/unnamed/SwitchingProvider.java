/*
 * Creates each application dependency on demand: get switches on the switchId fixed at
 * construction and builds the matching object. Inputs come from sibling providers on the component
 * or from static module factories, so building one object can first trigger the building of
 * others. Several ids return factory objects that receive this provider instead of a finished
 * dependency. An id outside 0 to 28 throws AssertionError.
 */
package unnamed;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideAiOkHttpClientFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideAiRetrofitFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideAiServiceFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideApiKeyFactoryFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideControlModelServiceFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideOkHttpClientFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvidePetsServiceFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideRetrofitFactory;
import com.raltevo.all.language.translate.camera.voice.data.di.RoomModule_ProvideRoomDbFactory;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_EncryptedSharedPreferenceFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_ProvideFileProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_ProvideInterAdFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_ProvideMoshiFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_ProvideRemoteModelManagerFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_SharedPreferenceFactory;
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController;
import com.google.mlkit.common.model.RemoteModelManager;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesDefaultDispatcherFactory;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesIODispatcherFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * SwitchingProvider (Hilt) — mỗi switchId tạo ra một đối tượng phụ thuộc tương ứng.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchingProvider<T> implements Provider<T> {
  // Shared by every case; it holds the sibling providers and module instances that get reads.
  public final ApplicationComponent component;

  // Fixed per instance, so a given SwitchingProvider yields the same kind of object on every call.
  public final int switchId;

  public SwitchingProvider(ApplicationComponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    // get keeps no cache of its own, so each call runs the matching case again.
    switch (switchId) {
      case 0: // AppSessionStateManager
      {
        SharePreferenceProvider preferenceProvider = component.sharePreferenceProvider.get();
        // The API client holder is fetched twice, once for the delegate holder and once for the
        // copy-asset use case; whether both calls return one instance depends on
        // apiClientHolderProvider.
        ApiClientHolder delegationClient = ((ApiClientHolder) (component.apiClientHolderProvider.get()));
        DelegateHolder delegationHolder = new DelegateHolder(delegationClient);
        ApiClientHolder assetClient = ((ApiClientHolder) (component.apiClientHolderProvider.get()));
        CopyAssetUseCase copyAssetUseCase = new CopyAssetUseCase(assetClient);
        return (T) new AppSessionStateManager(preferenceProvider, delegationHolder, copyAssetUseCase);
      }

      case 1: // SharePreferenceProvider
        return (T) new SharePreferenceProvider(this.component.sharedPreferencesProvider.get(), this.component.contextRepositoryProvider.get());

      case 2: // SharedPreferences
        // The preferences are built from the application context that the context module supplies.
        return (T) AppModule_SharedPreferenceFactory.sharedPreference(this.component.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));

      case 3: // Moshi
        return (T) AppModule_ProvideMoshiFactory.provideMoshi(this.component.appModule);

      case 4:
        // The file provider receives the IO dispatcher for its background work.
        return (T) AppModule_ProvideFileProviderFactory.provideFileProvider(this.component.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 5: // ConfigRepository
        return (T) new ConfigRepository(this.component.sharePreferenceProvider.get(), this.component.contextRepositoryProvider.get());

      case 6:
        // Returns a factory that is handed this provider, rather than a built dependency.
        return (T) new SwitchingAssistedFactory(this);

      case 7: // DictionaryDailyServiceFactory
        return (T) new DictionaryDailyServiceFactory(this);

      case 8: // WordListLoader
        return (T) new WordListLoader(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));

      case 9:
        // Despite its name, apiServiceProvider's value is used as a Retrofit; if it yields another
        // type, the cast throws ClassCastException.
        return (T) NetworkModule_ProvidePetsServiceFactory.providePetsService(((Retrofit) (this.component.apiServiceProvider.get())));

      case 10:
        // Combines the context repository, an OkHttpClient cast from apiRetrofitProvider, and the
        // base URL from its static factory.
        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(this.component.contextRepositoryProvider.get(), ((OkHttpClient) (this.component.apiRetrofitProvider.get())), NetworkModule_ProvideBaseUrlGoogleTranslateFactory.provideBaseUrlGoogleTranslate());

      case 11: // OkHttpClient
        // Each call builds a fresh AuthHeaderInterceptor from the API key factory and context,
        // alongside a logging interceptor.
        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(new AuthHeaderInterceptor(NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)), NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));

      case 12:
        // The AI service and the control-model service in case 28 are both created from the
        // Retrofit held by aiApiServiceProvider.
        return (T) NetworkModule_ProvideAiServiceFactory.provideAiService(((Retrofit) (this.component.aiApiServiceProvider.get())));

      case 13: // Retrofit (AI)
        return (T) NetworkModule_ProvideAiRetrofitFactory.provideAiRetrofit(this.component.contextRepositoryProvider.get(), ((OkHttpClient) (this.component.aiApiRetrofitProvider.get())));

      case 14: // OkHttpClient (AI)
        // Takes the same interceptor inputs as case 11 but goes through the AI client factory
        // method.
        return (T) NetworkModule_ProvideAiOkHttpClientFactory.provideAiOkHttpClient(new AuthHeaderInterceptor(NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)), NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));

      case 15:
        return (T) new SwitchingDelegateFactory(this);

      case 16: // TranslateWorkerFactory
        return (T) new TranslateWorkerFactory(this);

      case 17: // TranslateOfficeWorkerFactory
        return (T) new TranslateOfficeWorkerFactory(this);

      case 18: // CaptureScreenManager
        // Unlike the file provider and the database, this manager receives the default dispatcher,
        // not the IO one.
        return (T) new CaptureScreenManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

      case 19: // InterAd
        return (T) AppModule_ProvideInterAdFactory.provideInterAd(this.component.appModule);

      case 20: // Room database
        // The database receives the context, the context repository and the IO dispatcher.
        return (T) RoomModule_ProvideRoomDbFactory.provideRoomDb(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule), this.component.contextRepositoryProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 21: // EncryptedSharePreferenceProvider
        // Builds the encrypted provider over the encrypted preferences, cast from
        // encryptedSharedPreferencesProvider.
        return (T) new EncryptedSharePreferenceProvider(((SharedPreferences) (this.component.encryptedSharedPreferencesProvider.get())), this.component.contextRepositoryProvider.get());

      case 22: // EncryptedSharedPreference
        return (T) AppModule_EncryptedSharedPreferenceFactory.encryptedSharedPreference(this.component.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));

      case 23: // LanguageDetector
        return (T) this.component.appModule.languageDetector(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));

      case 24: // LaunchStatsTracker
      {
        Object companion = LaunchStatsTracker.Companion;
        SharePreferenceProvider preferenceProvider = this.component.sharePreferenceProvider.get();
        ConfigRepository configRepository = this.component.remoteConfigProvider.get();
        // The constructor takes the config repository first, even though the preferences are
        // fetched before it.
        return (T) new LaunchStatsTracker(configRepository, preferenceProvider);
      }

      case 25: // SettingsRepository
        return (T) new SettingsRepository(this.component.remoteConfigProvider.get(), this.component.sharePreferenceProvider.get());

      case 26: // RemoteModelLanguageController
        // The value of offlineModelRepositoryProvider is cast to RemoteModelManager and paired
        // with the IO dispatcher.
        return (T) new RemoteModelLanguageController(((RemoteModelManager) (this.component.offlineModelRepositoryProvider.get())), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

      case 27: // RemoteModelManager
        return (T) AppModule_ProvideRemoteModelManagerFactory.provideRemoteModelManager(this.component.appModule);

      case 28:
        return (T) NetworkModule_ProvideControlModelServiceFactory.provideControlModelService(((Retrofit) (this.component.aiApiServiceProvider.get())));

      // Reports the unknown id in the error so a mismatched switchId can be traced.
      default: throw new AssertionError(switchId);
    }
  }
}
