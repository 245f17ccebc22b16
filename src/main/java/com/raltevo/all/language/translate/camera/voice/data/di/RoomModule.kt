/*
 * Supplies the app's single AppDatabase, built from the application context and Moshi.
 */
package com.raltevo.all.language.translate.camera.voice.data.di

import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    @Provides
    @Singleton
    fun provideRoomDb(
        @ApplicationContext appContext: Context,
        moshi: Moshi,
        @AppDispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): AppDatabase = AppDatabase.getInstance(appContext, moshi, ioDispatcher.asExecutor())
}
