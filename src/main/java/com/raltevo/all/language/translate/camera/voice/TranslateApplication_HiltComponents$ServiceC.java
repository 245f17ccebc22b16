/*
 * View of the service-scoped Dagger subcomponent: it injects fields into the floating holder
 * service and the screen unlock service. Bindings marked @ServiceScoped exist once per instance of
 * this subcomponent.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService_GeneratedInjector;
import com.raltevo.all.language.translate.camera.voice.service.ScreenUnlockService_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class TranslateApplication_HiltComponents$ServiceC implements TranslateFloatingHolderService_GeneratedInjector, ScreenUnlockService_GeneratedInjector, ServiceComponent, GeneratedComponent {
  /**
   * Reached only through the ServiceComponentBuilder binding in the matching builder module.
   */
  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
