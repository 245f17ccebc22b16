/*
 * Exposes saved favorites from AppDatabase's favorite DAO as a stream of FavoriteModel lists, and
 * runs add and delete writes on the injected dispatcher. Reads convert each stored row with
 * toModel. Writes hand models to entity helpers inside withContext, rethrow cancellation and
 * swallow every other error.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.FavoriteTranslateRepository
import kotlinx.coroutines.flow.map

class FavoriteTranslateRepositoryImpl(
    val database: AppDatabase,
    private val coroutineContext: CoroutineDispatcher,
) : FavoriteTranslateRepository {

    /**
     * The outer map converts each emission of the DAO flow and the inner map converts each row, so
     * an empty table yields an empty list.
     */
    override fun getAllFavorite() = database.favoriteDAO().getAllFavorite().map { list -> list.map { it.toModel() } }

    // Failures other than cancellation are wrapped and dropped; the caller always gets Unit.
    override suspend fun addFavorite(model: FavoriteModel) {
        try {
            // withContext suspends until the write finishes on the dispatcher, so this returns
            // only after the write completes or fails.
            withContext(coroutineContext) {
                addFavoriteEntity(model)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    override suspend fun deleteFavorite(model: FavoriteModel) {
        try {
            withContext(coroutineContext) {
                deleteFavoriteEntity(model)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    /**
     * This overload spreads the array as varargs into a single helper call, and an empty array
     * still makes that call.
     */
    override suspend fun deleteFavorite(models: Array<FavoriteModel>) {
        try {
            withContext(coroutineContext) {
                deleteFavoriteEntities(*models)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }
}
