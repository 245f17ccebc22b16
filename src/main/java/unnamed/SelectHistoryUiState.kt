package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.model.SelectHistoryModel

/**
 * State of the select-to-delete screen: the selectable rows and the loaded lists they came from.
 */
data class SelectHistoryUiState(
    val listHistory: List<SelectHistoryModel>,
    val listFavorite: List<FavoriteModel>,
    val dataHistory: List<HistoryModel>,
    val dataConversation: List<List<ConversationModel>>,
    val dataDocument: List<DocumentModel>,
)
