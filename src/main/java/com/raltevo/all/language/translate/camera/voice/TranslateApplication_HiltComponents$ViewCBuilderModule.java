/*
 * Dagger module that makes the view subcomponent a child of the component including this module.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = TranslateApplication_HiltComponents$ViewC.class)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ViewCBuilderModule {
  /**
   * Requests for ViewComponentBuilder resolve to the view subcomponent's own Builder.
   */
  @Binds
  ViewComponentBuilder bind(TranslateApplication_HiltComponents$ViewC.Builder builder);
}
