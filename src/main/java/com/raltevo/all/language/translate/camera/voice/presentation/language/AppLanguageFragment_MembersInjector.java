/*
 * Fills the injected fields of an AppLanguageFragment from four Dagger providers. The session
 * state manager and the main dispatcher go into BaseFragment's fields. The shared-preference
 * provider and an InterAdManager go into the fragment's own fields. create wraps the providers,
 * and every injectMembers call asks each provider for a value before passing it to a static
 * setter.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;

/**
 * Lists InterAdQualifier as the qualifier in use among this class's injected dependencies.
 */
@DaggerGenerated
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
public final class AppLanguageFragment_MembersInjector implements MembersInjector<AppLanguageFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  /**
   * Supplies the InterAdManager written into the interAd field.
   */
  private final Provider<InterAdManager> interAdProvider;

  /**
   * Private, so instances are made only through create.
   */
  private AppLanguageFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.preferenceProvider = preferenceProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<AppLanguageFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<InterAdManager> interAdProvider) {
    return new AppLanguageFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, preferenceProvider, interAdProvider);
  }

  /**
   * Base-class fields are written first, then preferenceProvider and interAd. Every call reads
   * each provider again.
   */
  @Override
  public void injectMembers(AppLanguageFragment instance) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Static and keyed to the named field. The direct assignment needs the fragment field to be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageFragment.preferenceProvider")
  public static void injectPreferenceProvider(AppLanguageFragment instance,
      SharePreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Writes interAd directly. Calling it again replaces the previous manager on that fragment.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageFragment.interAd")
  public static void injectInterAd(AppLanguageFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
