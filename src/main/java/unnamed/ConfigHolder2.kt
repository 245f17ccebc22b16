package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel

/** Removes several favourites in one call (DeleteFavoritesTranslateUseCase_Factory builds it). */
class ConfigHolder2(val repository: FavoriteTranslateRepository) {
    suspend operator fun invoke(models: Array<FavoriteModel>) = repository.deleteFavorite(models)

    suspend fun deleteFavorites(vararg models: FavoriteModel) = repository.deleteFavorite(arrayOf(*models))
}
