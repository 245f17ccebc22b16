/*
 * Fills the injected fields of a TranslateFileResultFragment from three providers passed to
 * create. injectMembers first sets the two fields declared in BaseFragment through
 * BaseFragment_MembersInjector, then the fragment's own interAd field. Each provider's get() is
 * called once per injectMembers call, so whether instances are shared depends on how those
 * providers are bound.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result;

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
public final class TranslateFileResultFragment_MembersInjector implements MembersInjector<TranslateFileResultFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * Supplies the dispatcher that BaseFragment stores as mainDispatcherIntermediate.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  /**
   * Private, so instances come only from create.
   */
  private TranslateFileResultFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<TranslateFileResultFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    return new TranslateFileResultFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @Override
  public void injectMembers(TranslateFileResultFragment instance) {
    // Base-class fields are set before the subclass field, following the class hierarchy.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * The signature string ties this static method to the interAd field of
   * TranslateFileResultFragment.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultFragment.interAd")
  public static void injectInterAd(TranslateFileResultFragment instance,
      InterAdManager interAd) {
    // A direct field write from another class, so interAd cannot be private in
    // TranslateFileResultFragment.
    instance.interAd = interAd;
  }
}
