package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import kotlinx.coroutines.flow.Flow

/** Favourite translations in the Room database (implemented by FavoriteTranslateRepositoryImpl). */
interface FavoriteTranslateRepository {
    fun getAllFavorite(): Flow<List<FavoriteModel>>
    suspend fun addFavorite(model: FavoriteModel)

    suspend fun deleteFavorite(model: FavoriteModel)

    suspend fun deleteFavorite(models: Array<FavoriteModel>)
}
