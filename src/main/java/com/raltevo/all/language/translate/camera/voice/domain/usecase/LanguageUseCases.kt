/*
 * Groups the two language list queries, delegating each directly to the repository, which is also
 * publicly exposed.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.LanguageRepository

class LanguageUseCases internal constructor(
    val languageRepository: LanguageRepository,
) {

    suspend fun getAllLanguage() =languageRepository.getAllLanguage()
    suspend fun getAllLanguageOffline() =languageRepository.getAllOfflineLanguage()
}
