/*
 * Converts any number of favorite models to entities and deletes them in one DAO call; passing no
 * models sends an empty list.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository


internal fun FavoriteTranslateRepositoryImpl.deleteFavoriteEntities(vararg models: com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel) = database.favoriteDAO()
    .deleteFavorite(models.map { it.toEntity() })
