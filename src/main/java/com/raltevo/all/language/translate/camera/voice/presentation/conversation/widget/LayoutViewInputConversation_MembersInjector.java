/*
 * Fills the ttsManager field of a LayoutViewInputConversation: create stores a SpeechEngine
 * provider, and each injectMembers call asks it for an instance and writes it through the static
 * injectTtsManager.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.SpeechEngine;

@QualifierMetadata
@DaggerGenerated
public final class LayoutViewInputConversation_MembersInjector implements MembersInjector<LayoutViewInputConversation> {
  private final Provider<SpeechEngine> ttsManagerProvider;

  private LayoutViewInputConversation_MembersInjector(Provider<SpeechEngine> ttsManagerProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
  }

  public static MembersInjector<LayoutViewInputConversation> create(Provider<SpeechEngine> ttsManagerProvider) {
    return new LayoutViewInputConversation_MembersInjector(ttsManagerProvider);
  }

  @Override
  public void injectMembers(LayoutViewInputConversation instance) {
    // The provider is asked on every call, so whether views share one SpeechEngine depends on how
    // that binding is scoped, not on this class.
    injectTtsManager(instance, ttsManagerProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation.ttsManager")
  public static void injectTtsManager(LayoutViewInputConversation instance, SpeechEngine ttsManager) {
    instance.ttsManager = ttsManager;
  }
}
