/*
 * Fills a SaveTranslateFragment's three injected fields from providers captured once at creation.
 * The session state manager and main dispatcher belong to BaseFragment and go through
 * BaseFragment_MembersInjector. The interAd field belongs to the fragment itself and is written by
 * injectInterAd. InterAdQualifier is recorded as a qualifier used by these bindings.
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
public final class SaveTranslateFragment_MembersInjector implements MembersInjector<SaveTranslateFragment> {
  /**
   * Source of the session state manager for the base-class field.
   */
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  /**
   * Source of the InterAdManager for the fragment's own interAd field.
   */
  private final Provider<InterAdManager> interAdProvider;

  private SaveTranslateFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  @Override
  public void injectMembers(SaveTranslateFragment instance) {
    // Each provider is queried at injection time. Whether the value returned is new or shared
    // depends on that binding's scope.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    // The fragment's own field is written after the two base-class fields.
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * The only way to build an injector, because the constructor is private. The providers are taken
   * in field order.
   */
  public static MembersInjector<SaveTranslateFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<InterAdManager> interAdProvider) {
    return new SaveTranslateFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateFragment.interAd")
  public static void injectInterAd(SaveTranslateFragment instance, InterAdManager interAd) {
    // A direct field write, which requires interAd to be non-private and visible within this
    // package.
    instance.interAd = interAd;
  }
}
