package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel

/** Removes several favourites in one call: the delete FavoriteViewModel makes on its use case. */
suspend fun ConfigHolder2.deleteFavorites(vararg models: FavoriteModel) = config.deleteFavorite(arrayOf(*models))
