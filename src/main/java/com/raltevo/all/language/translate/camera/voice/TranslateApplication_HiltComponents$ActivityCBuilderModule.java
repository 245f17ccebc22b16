/*
 * Makes ActivityC a subcomponent of whichever component includes this module and exposes its
 * Builder as an ActivityComponentBuilder. ActivityRetainedC lists this module by name, which is
 * why it carries no @InstallIn.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = TranslateApplication_HiltComponents$ActivityC.class)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(TranslateApplication_HiltComponents$ActivityC.Builder builder);
}
