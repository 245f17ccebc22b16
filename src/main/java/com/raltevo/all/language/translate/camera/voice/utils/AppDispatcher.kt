package com.raltevo.all.language.translate.camera.voice.utils

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppDispatcher
