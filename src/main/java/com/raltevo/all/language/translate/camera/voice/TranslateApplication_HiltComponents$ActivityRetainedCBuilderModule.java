/*
 * Makes ActivityRetainedC a child of the component that includes this module. It also binds that
 * component's Builder to ActivityRetainedComponentBuilder, which is the type
 * ActivityRetainedComponentManager asks for.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = TranslateApplication_HiltComponents$ActivityRetainedC.class)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(TranslateApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
