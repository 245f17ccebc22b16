/*
 * Qualifiers that keep same-typed bindings in AppModule apart, such as its two SharedPreferences
 * and five TextRecognizer providers. BINARY retention keeps them in compiled classes for Dagger to
 * read, without making them visible to reflection at run time.
 */
package com.raltevo.all.language.translate.camera.voice.di

import javax.inject.Qualifier

@Qualifier @Retention(AnnotationRetention.BINARY) annotation class SharedPrefQualifier
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class EncryptedSharedPrefQualifier
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class InterAdQualifier
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RemoteModelQualifier
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RecognizerGlobalQualifier
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RecognizerChineseQualifier
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RecognizerDevanagariQualifier
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RecognizerJapaneseQualifier
@Qualifier @Retention(AnnotationRetention.BINARY) annotation class RecognizerKoreanQualifier
