/*
 * Creates SettingViewModel instances from six dependency providers. create stores the providers.
 * get pulls a fresh value from each one, in the same order as the view model's constructor
 * parameters, and passes them to the static newInstance, which calls the constructor. newInstance
 * can also be called directly with ready values. The qualifier metadata lists ApplicationContext
 * and AppDispatcher, which narrow which Context and CoroutineDispatcher bindings the component
 * supplies here.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;

/**
 * An empty ScopeMetadata means the binding is unscoped, so every get builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"
})
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  // Resolved from a binding qualified as the application context.
  private final Provider<Context> contextProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  // Resolved from a dispatcher binding tagged with the AppDispatcher qualifier.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private SettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteModelLanguageControllerProvider = remoteModelLanguageControllerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public SettingViewModel get() {
    // The arguments are positional, so their order must match newInstance. Each provider is
    // queried once per call.
    return newInstance(contextProvider.get(), preferenceProvider.get(), appSessionStateManagerProvider.get(), ioDispatcherProvider.get(), remoteModelLanguageControllerProvider.get(), remoteConfigControllerProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new SettingViewModel_Factory(contextProvider, preferenceProvider, appSessionStateManagerProvider, ioDispatcherProvider, remoteModelLanguageControllerProvider, remoteConfigControllerProvider);
  }

  public static SettingViewModel newInstance(Context context, SharePreferenceProvider preference,
      AppSessionStateManager appSessionStateManager, CoroutineDispatcher ioDispatcher,
      RemoteModelLanguageController remoteModelLanguageController,
      ConfigRepository remoteConfigController) {
    // The constructor has six parameters, so swapping two same-typed arguments would still
    // compile.
    return new SettingViewModel(context, preference, appSessionStateManager, ioDispatcher, remoteModelLanguageController, remoteConfigController);
  }
}
