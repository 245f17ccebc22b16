/*
 * Fills the injectable fields of a DetailDictionaryFragment from three providers. The
 * AppSessionStateManager and main dispatcher go to fields declared on BaseFragment, and the
 * InterAdManager goes to the fragment's own interAd field.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail;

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
 * Records the qualifier on the injected interAd field, so the binding behind interAdProvider has
 * to carry that same qualifier.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class DetailDictionaryFragment_MembersInjector implements MembersInjector<DetailDictionaryFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  private DetailDictionaryFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<DetailDictionaryFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    return new DetailDictionaryFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @Override
  public void injectMembers(DetailDictionaryFragment instance) {
    // Base-class fields are set first, through BaseFragment_MembersInjector's static helpers, and
    // the fragment's own field last. Every call asks each provider again, so whether the same
    // instances come back depends on each binding's scope.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryFragment.interAd")
  public static void injectInterAd(DetailDictionaryFragment instance, InterAdManager interAd) {
    // Assigns the field directly, so interAd must stay non-private and reachable from this
    // package.
    instance.interAd = interAd;
  }
}
