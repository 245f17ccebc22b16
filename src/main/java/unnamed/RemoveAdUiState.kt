package unnamed

import com.raltevo.all.language.translate.camera.voice.model.RemoveAdModel

/** The remove-ads paywall's state: the offered product (id, price, purchase or subscription). */
data class RemoveAdUiState(val model: RemoveAdModel)
