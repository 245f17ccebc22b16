/*
 * Fills SelectFileFragment's injected fields from three providers. The two fields declared on
 * BaseFragment are set through BaseFragment_MembersInjector, and interAd is set by injectInterAd.
 * No value is fetched until injectMembers runs, and each call asks every provider again, so
 * whether instances are shared depends on each provider's own scoping.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file;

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
public final class SelectFileFragment_MembersInjector implements MembersInjector<SelectFileFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  private SelectFileFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public static MembersInjector<SelectFileFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    return new SelectFileFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @Override
  public void injectMembers(SelectFileFragment instance) {
    // Base-class fields are written first, then the subclass's own field.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Writes the field directly, so interAd must stay non-private and reachable from this package
   * for this assignment to compile.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileFragment.interAd")
  public static void injectInterAd(SelectFileFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
