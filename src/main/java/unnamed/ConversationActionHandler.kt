/*
 * Handles a View callback for one conversation entry: kind 0 calls favoriteToggle with the model,
 * and any other kind calls translateHandler with a copy whose isFavorite is inverted.
 */
package unnamed

import android.view.View
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel

class ConversationActionHandler(
    val owner: TranslationHistoryAdapter,
    val model: ConversationModel,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> owner.favoriteToggle(model)
            else -> owner.translateHandler(model.copy(isFavorite = !model.isFavorite))
        }
    }
}
