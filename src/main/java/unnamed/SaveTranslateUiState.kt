package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.presentation.history.TabSave

/**
 * State of the saved-translations screen: the selected tab and the text, conversation and
 * document histories.
 */
data class SaveTranslateUiState(
    val tab: TabSave,
    val history: List<HistoryModel>,
    val conversations: List<List<ConversationModel>>,
    val documents: List<DocumentModel>,
)
