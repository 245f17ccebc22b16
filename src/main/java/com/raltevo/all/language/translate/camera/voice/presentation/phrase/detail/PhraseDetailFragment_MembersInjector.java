/*
 * Fills PhraseDetailFragment's injectable fields from four providers. BaseFragment's two fields
 * are set through its own injector, then this class sets the SpeechEngine and InterAdManager
 * fields. create() only stores the providers, and injectMembers pulls one instance from each every
 * time it runs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.SpeechEngine;
import unnamed.InterAdManager;
import unnamed.AppSessionStateManager;

/**
 * Records InterAdQualifier as a qualifier used on one of the fragment's injected fields.
 */
@DaggerGenerated
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
public final class PhraseDetailFragment_MembersInjector implements MembersInjector<PhraseDetailFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * Feeds BaseFragment's mainDispatcherIntermediate field through the base class injector.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SpeechEngine> ttsManagerProvider;

  private final Provider<InterAdManager> interAdProvider;

  private PhraseDetailFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<SpeechEngine> ttsManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  /**
   * The constructor is private, so this is the only way to build one. Providers are kept
   * unresolved until injectMembers runs.
   */
  public static MembersInjector<PhraseDetailFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<SpeechEngine> ttsManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    return new PhraseDetailFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, ttsManagerProvider, interAdProvider);
  }

  /**
   * Writes the field directly, so the fragment field must not be private; other injectors can call
   * this to set just this one field.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailFragment.interAd")
  public static void injectInterAd(PhraseDetailFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailFragment.ttsManager")
  public static void injectTtsManager(PhraseDetailFragment instance, SpeechEngine ttsManager) {
    instance.ttsManager = ttsManager;
  }

  @Override
  public void injectMembers(PhraseDetailFragment instance) {
    // Base-class fields are set before this class's own. Each get() follows its binding's scope,
    // so it may return a shared or a fresh instance.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }
}
