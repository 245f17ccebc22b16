/*
 * Passes the text, both language codes and the request origin to the repository's phonetic query
 * by position, so their order must match that method's parameters.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.GoogleTranslateRepository

class PhoneticAndOtherUseCase(
    private val translationRepository: GoogleTranslateRepository
) {
    suspend operator fun invoke(
        text: String,
        translateFrom: String,
        translateTo: String,
        requestFrom: String
    ) =
        translationRepository.getPhoneticAndOther(text, translateFrom, translateTo, requestFrom)

}
