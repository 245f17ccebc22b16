/*
 * Converts a favorite model to its entity and passes it to the favorite DAO's add call.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository


internal fun FavoriteTranslateRepositoryImpl.addFavoriteEntity(model: com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel) = database.favoriteDAO()
    .addFavorite(model.toEntity())
