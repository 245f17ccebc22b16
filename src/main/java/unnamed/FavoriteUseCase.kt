/*
 * Exposes the repository's stream of favourites, wrapped by asResultFlow for the favourites
 * screen.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.utils.asResultFlow

/** The favourites (GetAllFavoritesTranslateUseCase_Factory builds it). */
class FavoriteUseCase(val repository: FavoriteTranslateRepository) {
    operator fun invoke() = repository.getAllFavorite().asResultFlow()
}
