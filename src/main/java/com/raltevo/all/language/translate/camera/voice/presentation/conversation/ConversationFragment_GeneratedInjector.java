/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements
 * injectConversationFragment, which fills a ConversationFragment's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConversationFragment.class
)
@GeneratedEntryPoint
public interface ConversationFragment_GeneratedInjector {
  void injectConversationFragment(ConversationFragment conversationFragment);
}
