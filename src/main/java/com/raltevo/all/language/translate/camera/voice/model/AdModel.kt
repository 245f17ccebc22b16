/*
 * List item for an ad screen that reports 0L as both its model id and favorite id.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep
import unnamed.IdModelHolder

@Keep
data class AdModel constructor(val adScreen: String) : IdModelHolder, FavoriteProxy {
    override fun getIdModel() = 0L
    override val idFavorite get() = 0L
}
