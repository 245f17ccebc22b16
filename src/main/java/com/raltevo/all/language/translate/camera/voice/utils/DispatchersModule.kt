package com.raltevo.all.language.translate.camera.voice.utils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
object DispatchersModule {

    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher {
        // Default suits CPU-bound work; IO below suits blocking calls.
        return Dispatchers.Default
    }

    @Provides
    fun providesIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @Provides
    fun providesMainIntermediateDispatcher(): CoroutineDispatcher {
        // Main.immediate runs at once when already on the main thread.
        return Dispatchers.Main.immediate
    }
}
