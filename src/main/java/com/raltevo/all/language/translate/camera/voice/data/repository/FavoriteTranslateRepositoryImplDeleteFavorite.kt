/*
 * Deletes one favorite by wrapping its converted entity in a one-item list for the DAO's
 * list-based delete.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository


internal fun FavoriteTranslateRepositoryImpl.deleteFavoriteEntity(model: com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel) = database.favoriteDAO()
    .deleteFavorite(listOf(model.toEntity()))
