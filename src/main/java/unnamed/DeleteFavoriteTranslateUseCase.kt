/*
 * Forwards one favourite to the repository's delete and returns whatever that call returns.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel

/** Removes one favourite. */
class DeleteFavoriteTranslateUseCase(val repository: FavoriteTranslateRepository) {
    suspend operator fun invoke(model: FavoriteModel) = repository.deleteFavorite(model)
}
