/*
 * View-scoped Dagger subcomponent that injects fields into the conversation input layout view.
 * Bindings marked @ViewScoped exist once per instance of this subcomponent.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class TranslateApplication_HiltComponents$ViewC implements LayoutViewInputConversation_GeneratedInjector, ViewComponent, GeneratedComponent {
  /**
   * Obtained through the ViewComponentBuilder binding declared in the matching builder module.
   */
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
  }
}
