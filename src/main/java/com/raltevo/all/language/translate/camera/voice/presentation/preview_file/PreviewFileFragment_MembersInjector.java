/*
 * Fills PreviewFileFragment's injected fields from three providers. The two fields declared on
 * BaseFragment are set through BaseFragment_MembersInjector, and interAd is assigned directly.
 * Every injectMembers call asks each provider for a value, so whether objects are shared depends
 * on how each binding is scoped.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.preview_file;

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
public final class PreviewFileFragment_MembersInjector implements MembersInjector<PreviewFileFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * Supplies BaseFragment's mainDispatcherIntermediate field.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  /**
   * Source for interAd; InterAdQualifier is the qualifier listed for this injector.
   */
  private final Provider<InterAdManager> interAdProvider;

  private PreviewFileFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  @Override
  public void injectMembers(PreviewFileFragment instance) {
    // Base-class fields are set before the subclass field interAd.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  public static MembersInjector<PreviewFileFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    return new PreviewFileFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileFragment.interAd")
  public static void injectInterAd(PreviewFileFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
