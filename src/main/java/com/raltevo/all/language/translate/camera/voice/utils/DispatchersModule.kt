/*
 * Hilt singleton module that binds the four standard coroutine dispatchers to CoroutineDispatcher
 * under AppDispatcher qualifiers, so classes inject a qualified dispatcher instead of naming
 * Dispatchers directly.
 */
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
    @AppDispatcher(AppDispatchers.DEFAULT)
    fun providesDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Provides
    @AppDispatcher(AppDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @AppDispatcher(AppDispatchers.MAIN)
    fun providesMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @Provides
    @AppDispatcher(AppDispatchers.MAIN_IMMEDIATE)
    fun providesMainIntermediateDispatcher(): CoroutineDispatcher {
        // Main.immediate runs the block at once when already on the main thread instead of posting
        // it to the main queue.
        return Dispatchers.Main.immediate
    }
}
