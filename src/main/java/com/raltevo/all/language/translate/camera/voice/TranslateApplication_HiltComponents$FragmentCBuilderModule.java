/*
 * Dagger module that makes the fragment subcomponent a child of the component including this
 * module.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = TranslateApplication_HiltComponents$FragmentC.class)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$FragmentCBuilderModule {
  /**
   * Code asking for a FragmentComponentBuilder gets the subcomponent's own Builder directly.
   */
  @Binds
  FragmentComponentBuilder bind(TranslateApplication_HiltComponents$FragmentC.Builder builder);
}
