/*
 * Click handler for a history row. Kind 0 passes the item, possibly null, to favoriteToggle. Other
 * kinds require a non-null item and send translateHandler a copy with isFavorite flipped, leaving
 * the original unchanged. The clicked view is not used.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel

class HistoryClickListener(
    @JvmField val host: TranslationHistoryAdapter,
    @JvmField val historyItem: HistoryModel?,
    @JvmField val kind: Int
) : (android.view.View) -> Unit {

    override operator fun invoke(data: android.view.View) {
        when (kind) {
            0 -> { host.favoriteToggle.invoke(historyItem); }
            else -> {
                val item = historyItem!!
                host.translateHandler.invoke(item.copy(isFavorite = !item.isFavorite))
            }
        }
    }
}
