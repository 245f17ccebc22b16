package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel

/** Saves one translation as a favourite. */
class AddFavoriteTranslateUseCase(val repository: FavoriteTranslateRepository) {
    suspend operator fun invoke(model: FavoriteModel) = repository.addFavorite(model)
}
