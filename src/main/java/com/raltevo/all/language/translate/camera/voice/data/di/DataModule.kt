// The data layer's Hilt module; the component in the tree holds its bindings.
package com.raltevo.all.language.translate.camera.voice.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule
