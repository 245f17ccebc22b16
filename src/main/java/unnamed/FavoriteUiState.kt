package unnamed

import com.raltevo.all.language.translate.camera.voice.model.FavoriteProxy

/** State of the favourites screen: favourite texts and conversations, in display order. */
data class FavoriteUiState(val items: List<FavoriteProxy>)
