/*
 * Builds AppLanguageViewModel instances for Dagger through the view model's constructor. The five
 * constructor arguments are an application-qualified Context, the shared-preference provider, the
 * session state manager, the language-by-code use case and the config repository. create stores
 * one provider per argument. Each get call reads all five providers and passes the values to
 * newInstance, which calls the constructor. newInstance can also be called directly with ready
 * values.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;

/**
 * The empty scope metadata marks the factory unscoped, and the qualifier ties the Context argument
 * to the ApplicationContext binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppLanguageViewModel_Factory implements Factory<AppLanguageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  /**
   * Supplies the AppSessionStateManager that becomes the constructor's processAppSession argument.
   */
  private final Provider<AppSessionStateManager> processAppSessionProvider;

  private final Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private AppLanguageViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.getLanguageByCodeUseCaseProvider = getLanguageByCodeUseCaseProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  /**
   * Returns a new view model on every call, because newInstance always uses new. Any sharing comes
   * from the providers, not from this factory.
   */
  @Override
  public AppLanguageViewModel get() {
    return newInstance(contextProvider.get(), preferenceProvider.get(), processAppSessionProvider.get(), getLanguageByCodeUseCaseProvider.get(), remoteConfigControllerProvider.get());
  }

  /**
   * Stores the providers only; no view model is built until get is called.
   */
  public static AppLanguageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    return new AppLanguageViewModel_Factory(contextProvider, preferenceProvider, processAppSessionProvider, getLanguageByCodeUseCaseProvider, remoteConfigControllerProvider);
  }

  /**
   * The argument order must match the constructor's parameter order, because the values are passed
   * straight through.
   */
  public static AppLanguageViewModel newInstance(Context context,
      SharePreferenceProvider preferenceProvider, AppSessionStateManager processAppSession,
      GetLanguageByCodeUseCase getLanguageByCodeUseCase,
      ConfigRepository remoteConfigController) {
    return new AppLanguageViewModel(context, preferenceProvider, processAppSession, getLanguageByCodeUseCase, remoteConfigController);
  }
}
