package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.FavoriteTranslateRepository

/**
 * Every DAO call runs inside withContext on the injected dispatcher, so callers may invoke these
 * methods from any coroutine context.
 */
class FavoriteTranslateRepositoryImpl(
    private val database: AppDatabase,
    private val coroutineContext: CoroutineDispatcher,
) : FavoriteTranslateRepository {

    // Failures other than cancellation are wrapped and dropped; the caller always gets Unit.
    override suspend fun addFavorite(model: FavoriteModel) {
        try {
            withContext(coroutineContext) {
                database.favoriteTranslateDao.insert(
                    FavoriteEntities(
                        inputData = model.inputData,
                        outputData = model.outputData,
                        from = model.from,
                        to = model.to,
                        type = model.type,
                        note = model.note,
                        speaker = model.speaker,
                        date = model.date
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch so coroutine cancellation keeps propagating;
            // otherwise the general catch would swallow it.
            throw e
        } catch (e: Throwable) {
            // The Result is built but not returned, so the failure ends here.
            Result.failure<Unit>(e)
        }
    }

    /**
     * Errors other than cancellation end inside this method, and the caller always gets Unit.
     */
    override suspend fun deleteFavorite(model: FavoriteModel) {
        try {
            withContext(coroutineContext) {
                database.favoriteTranslateDao.delete(
                    FavoriteEntities(
                        inputData = model.inputData,
                        outputData = model.outputData,
                        from = model.from,
                        to = model.to,
                        type = model.type,
                        note = model.note,
                        speaker = model.speaker,
                        date = model.date
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    /**
     * An empty array still reaches the DAO, as an empty entity array.
     */
    override suspend fun deleteFavorite(models: Array<FavoriteModel>) {
        try {
            withContext(coroutineContext) {
                val entities = models.map {
                    FavoriteEntities(
                        inputData = it.inputData,
                        outputData = it.outputData,
                        from = it.from,
                        to = it.to,
                        type = it.type,
                        note = it.note,
                        speaker = it.speaker,
                        date = it.date
                    )
                }
                // All entities go to the DAO in a single delete call, not one call per model.
                database.favoriteTranslateDao.delete(entities = entities.toTypedArray())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }
}
