/*
 * Dagger module that makes the service subcomponent a child of the component including this
 * module.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = TranslateApplication_HiltComponents$ServiceC.class)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ServiceCBuilderModule {
  /**
   * Code asking for a ServiceComponentBuilder gets the service subcomponent's own Builder
   * directly.
   */
  @Binds
  ServiceComponentBuilder bind(TranslateApplication_HiltComponents$ServiceC.Builder builder);
}
