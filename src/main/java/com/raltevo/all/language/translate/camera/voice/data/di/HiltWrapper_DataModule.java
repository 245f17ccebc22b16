/*
 * Installs the DataModule bindings into Hilt's SingletonComponent by including DataModule, so they
 * last as long as the application component.
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = DataModule.class
)
@OriginatingElement(
    topLevelClass = DataModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_DataModule {
}
