/*
 * Sets the injectable fields of a TranslateRealTimeFragment from six providers. injectMembers
 * takes one value from each provider per call. It writes the two BaseFragment fields first through
 * BaseFragment_MembersInjector, then the four fields declared on the fragment through this class's
 * static setters. Those setters can also be called one at a time, so a single field can be set
 * without building the whole injector.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;
import unnamed.SpeechEngine;

/**
 * One injected field carries the qualifier listed here, so its provider must be bound under that
 * qualifier rather than as a plain instance of the type.
 */
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier"})
@DaggerGenerated
public final class TranslateRealTimeFragment_MembersInjector implements MembersInjector<TranslateRealTimeFragment> {
  // Feeds a BaseFragment field. This provider and the dispatcher provider are handed to
  // BaseFragment_MembersInjector rather than assigned here.
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SpeechEngine> ttsManagerProvider;

  private final Provider<LoadingDialogManager> loadingDialogManagerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<InterAdManager> interAdProvider;

  // Private: callers go through create, which takes the same six providers in the same order.
  private TranslateRealTimeFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SpeechEngine> ttsManagerProvider,
      Provider<LoadingDialogManager> loadingDialogManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.loadingDialogManagerProvider = loadingDialogManagerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<TranslateRealTimeFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SpeechEngine> ttsManagerProvider,
      Provider<LoadingDialogManager> loadingDialogManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InterAdManager> interAdProvider) {
    // Returns a fresh injector each time. It holds no state beyond the providers, so sharing one
    // is also possible.
    return new TranslateRealTimeFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, ttsManagerProvider, loadingDialogManagerProvider, sharePreferenceProvider, interAdProvider);
  }

  @Override
  public void injectMembers(TranslateRealTimeFragment instance) {
    // Superclass fields are set before subclass fields. Each get() happens at injection time, so
    // an exception from any provider leaves the later fields unset.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
    injectLoadingDialogManager(instance, loadingDialogManagerProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  // Writes the field directly, so the fragment's interAd field must be visible to this package.
  // The annotation records the field's full name for Dagger.
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment.interAd")
  public static void injectInterAd(TranslateRealTimeFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment.loadingDialogManager")
  public static void injectLoadingDialogManager(TranslateRealTimeFragment instance,
      LoadingDialogManager loadingDialogManager) {
    // Same direct write as the other setters: a non-private field, no null check.
    instance.loadingDialogManager = loadingDialogManager;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(TranslateRealTimeFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment.ttsManager")
  public static void injectTtsManager(TranslateRealTimeFragment instance, SpeechEngine ttsManager) {
    // ttsManager receives a SpeechEngine; the field name and the type differ, and the type is what
    // Dagger matches on.
    instance.ttsManager = ttsManager;
  }
}
