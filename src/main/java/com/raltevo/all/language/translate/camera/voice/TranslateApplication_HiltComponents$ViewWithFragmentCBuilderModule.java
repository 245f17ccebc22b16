/*
 * Attaches the fragment-bound view subcomponent to any component that includes this module.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = TranslateApplication_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  /**
   * Requests for Hilt's generic ViewWithFragmentComponentBuilder are served by this subcomponent's
   * builder through this binding.
   */
  @Binds
  ViewWithFragmentComponentBuilder bind(TranslateApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
