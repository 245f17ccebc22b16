package com.raltevo.all.language.translate.camera.voice.di

import javax.inject.Qualifier

// Dispatcher qualifiers the part-2 view models mark their injected dispatchers with.
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class IoDispatcher
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class MainDispatcher
