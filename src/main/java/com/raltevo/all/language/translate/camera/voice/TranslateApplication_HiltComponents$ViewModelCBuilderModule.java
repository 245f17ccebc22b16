/*
 * Attaches the ViewModel subcomponent to any component that includes this module.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = TranslateApplication_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ViewModelCBuilderModule {
  /**
   * Code that asks for Hilt's generic ViewModelComponentBuilder receives this subcomponent's
   * builder through this binding.
   */
  @Binds
  ViewModelComponentBuilder bind(TranslateApplication_HiltComponents$ViewModelC.Builder builder);
}
