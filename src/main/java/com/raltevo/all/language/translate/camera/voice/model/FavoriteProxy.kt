/*
 * Exposes a Long idFavorite, which ConversationModel implements by returning its id.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
interface FavoriteProxy {
    val idFavorite: Long
}
