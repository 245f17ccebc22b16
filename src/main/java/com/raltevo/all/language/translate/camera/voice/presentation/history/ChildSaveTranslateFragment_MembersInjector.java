/*
 * Fills the three injected fields of a ChildSaveTranslateFragment from providers captured at
 * creation. Two of the fields belong to BaseFragment and are set through
 * BaseFragment_MembersInjector. The interAd field belongs to the fragment itself and is set by
 * injectInterAd. The class records InterAdQualifier among the qualifiers its bindings use.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;

@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class ChildSaveTranslateFragment_MembersInjector implements MembersInjector<ChildSaveTranslateFragment> {
  /**
   * Supplies the session state manager that is written into the BaseFragment part of the fragment.
   */
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  /**
   * Supplies the InterAdManager written into the fragment's own interAd field.
   */
  private final Provider<InterAdManager> interAdProvider;

  private ChildSaveTranslateFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  @Override
  public void injectMembers(ChildSaveTranslateFragment instance) {
    // Each get() asks its provider for a value at injection time. Whether the value is new or
    // shared depends on the binding's scope, not on this class.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    // interAd is written last, after both base-class fields. This setter is the only one that does
    // not go through BaseFragment_MembersInjector.
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain an injector. The three providers
   * must be passed in the same order as the fields.
   */
  public static MembersInjector<ChildSaveTranslateFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<InterAdManager> interAdProvider) {
    return new ChildSaveTranslateFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.history.ChildSaveTranslateFragment.interAd")
  public static void injectInterAd(ChildSaveTranslateFragment instance, InterAdManager interAd) {
    // The field is written directly, so interAd must stay non-private and reachable from this
    // package.
    instance.interAd = interAd;
  }
}
