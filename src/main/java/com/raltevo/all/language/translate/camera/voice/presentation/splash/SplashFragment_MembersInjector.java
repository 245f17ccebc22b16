/*
 * Fills a SplashFragment's injected fields from three providers. The two fields declared on
 * BaseFragment are set through BaseFragment_MembersInjector, and preferenceProvider is assigned
 * directly. create builds the injector from the providers, and injectMembers takes a value from
 * each provider on every call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.splash;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;

@DaggerGenerated
@QualifierMetadata
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private SplashFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Base-class fields are set first, then the subclass's own field. Each Provider.get() runs at
    // injection time, so whether values are shared depends on the providers' scopes.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static MembersInjector<SplashFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    return new SplashFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, preferenceProvider);
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashFragment.preferenceProvider")
  public static void injectPreferenceProvider(SplashFragment instance,
      SharePreferenceProvider preferenceProvider) {
    // This writes the field directly, so SplashFragment.preferenceProvider must stay visible to
    // this package; the annotation string names that field.
    instance.preferenceProvider = preferenceProvider;
  }
}
