/*
 * Fills a DictionaryFragment's injected fields from three providers. Two fields belong to
 * BaseFragment and are set through BaseFragment_MembersInjector's static setters; interAd is
 * declared on DictionaryFragment and set here. The qualifier metadata records InterAdQualifier as
 * a qualifier used by one of these dependencies. Construction goes only through create, and each
 * injectMembers call pulls a fresh value from every provider.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.InterAdManager;
import unnamed.AppSessionStateManager;

@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class DictionaryFragment_MembersInjector implements MembersInjector<DictionaryFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  /**
   * Private, so create is the only way to build this injector.
   */
  private DictionaryFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<DictionaryFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<InterAdManager> interAdProvider) {
    return new DictionaryFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @Override
  public void injectMembers(DictionaryFragment instance) {
    // Base-class fields are set first, then the subclass field, matching the order in which the
    // classes declare their injected members.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryFragment.interAd")
  public static void injectInterAd(DictionaryFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
