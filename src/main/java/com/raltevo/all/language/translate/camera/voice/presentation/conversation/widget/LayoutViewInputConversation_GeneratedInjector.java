/*
 * Entry point installed in the view component: casting that component to this type and calling
 * injectLayoutViewInputConversation fills the view's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LayoutViewInputConversation.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LayoutViewInputConversation_GeneratedInjector {
  void injectLayoutViewInputConversation(LayoutViewInputConversation layoutViewInputConversation);
}
