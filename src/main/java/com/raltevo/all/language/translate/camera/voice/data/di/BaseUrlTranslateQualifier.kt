/*
 * Tags the String base URL handed to the @ApiRequest Retrofit builder.
 */
package com.raltevo.all.language.translate.camera.voice.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseUrlTranslateQualifier
