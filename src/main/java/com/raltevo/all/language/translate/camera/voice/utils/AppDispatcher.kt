package com.raltevo.all.language.translate.camera.voice.utils

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppDispatcher(val dispatcher: AppDispatchers)

/** Which of DispatchersModule's four dispatchers an [AppDispatcher] point takes. */
enum class AppDispatchers { DEFAULT, IO, MAIN, MAIN_IMMEDIATE }
