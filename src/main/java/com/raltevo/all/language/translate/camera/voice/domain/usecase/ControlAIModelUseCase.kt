/*
 * Passes page, size and status unchanged to the repository's getListModel call and returns its
 * result.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.ControlModelAIRepository

class ControlAIModelUseCase(
    private val repository: ControlModelAIRepository
) {
    suspend operator fun invoke(page: Int, size: Int, status: String) =
        repository.getListModel(page, size, status)
}
