package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel

/** Removes several favourites in one call: the delete FavoriteViewModel makes on its use case. */
suspend fun DeleteFavoritesTranslateUseCase.deleteFavorites(vararg models: FavoriteModel) = repository.deleteFavorite(arrayOf(*models))
