package com.raltevo.all.language.translate.camera.voice.data.repository

import android.content.Context
import com.google.mlkit.nl.translate.TranslateLanguage
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.squareup.moshi.Moshi

/*
 * The language-list reads LanguageRepositoryImpl makes on its Moshi: the supported list is the
 * one GetLanguageCodeRepositoryImpl parses; they throw where that one fails.
 */

suspend fun Moshi.getAllLanguage(context: Context): List<LanguageModel> =
    GetLanguageCodeRepositoryImpl(context, this).getAllLanguage().getOrThrow()

/** The language with exactly this code; throws when the list has none. */
suspend fun Moshi.getLanguageCode(context: Context, code: String): LanguageModel? =
    GetLanguageCodeRepositoryImpl(context, this).getLanguageCode(code).getOrThrow()

/** The supported languages that ML Kit can also translate on the device. */
suspend fun Moshi.getAllOfflineLanguage(context: Context): List<LanguageModel> {
    val offline = TranslateLanguage.getAllLanguages().toSet()
    return getAllLanguage(context)
        .filter { TranslateLanguage.fromLanguageTag(it.code) in offline }
        .map { it.copy(isOfflineAvailable = true) }
}
