/*
 * Exposes GetAllLanguageUseCase as a suspending call and returns its result unchanged.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

internal class GetAllLanguageUseCaseInvoke(
    private val useCase: GetAllLanguageUseCase
) {
    suspend operator fun invoke() = useCase()
}
