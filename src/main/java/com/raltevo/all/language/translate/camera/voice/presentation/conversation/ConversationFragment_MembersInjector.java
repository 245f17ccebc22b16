/*
 * Fills all five injected fields of a ConversationFragment. injectMembers first writes the two
 * BaseFragment fields by calling BaseFragment_MembersInjector's static setters, then writes the
 * speech engine, preference provider and ad manager through this class's own setters. Each value
 * comes from a Provider stored at create time and resolved only when injectMembers runs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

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
 * Lists InterAdQualifier as a qualifier found on this class's own injected fields, so the matching
 * provider must come from that qualified binding.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SpeechEngine> ttsManagerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<InterAdManager> interAdProvider;

  /**
   * Private; instances come only from create, and the five providers are stored in the same order
   * as the parameters.
   */
  private ConversationFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SpeechEngine> ttsManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.interAdProvider = interAdProvider;
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // Base-class fields go first through the shared setters, so a change to BaseFragment's
    // injected fields must also be reflected here and in BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    // If a provider throws from here on, fields written above stay set and the remaining ones stay
    // unset.
    injectTtsManager(instance, ttsManagerProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Takes providers in constructor order: the two base ones first, then the speech engine,
   * preferences and interAd.
   */
  public static MembersInjector<ConversationFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SpeechEngine> ttsManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InterAdManager> interAdProvider) {
    return new ConversationFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, ttsManagerProvider, sharePreferenceProvider, interAdProvider);
  }

  /**
   * These three static setters write fields directly, so ConversationFragment's fields must be
   * visible within this package; each can also be called alone to inject one field.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment.ttsManager")
  public static void injectTtsManager(ConversationFragment instance, SpeechEngine ttsManager) {
    instance.ttsManager = ttsManager;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(ConversationFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment.interAd")
  public static void injectInterAd(ConversationFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
