package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.TypeViewConversation

/**
 * State of the conversation screen: the two languages, the messages, the layout of the two
 * speakers and the hint under each microphone.
 */
data class ConversationUiState(
    val fromLanguage: LanguageModel,
    val toLanguage: LanguageModel,
    val conversations: List<ConversationModel>,
    val typeConversation: TypeViewConversation,
    val textFrom: String,
    val textTo: String,
)
