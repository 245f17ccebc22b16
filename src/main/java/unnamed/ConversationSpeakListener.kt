package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation

/**
 * Speech of a conversation input panel's message: the panel is speaking from start to end, and
 * when speech ends (or fails) every message shows its idle speak button again. [kind] names the
 * panel's listener among the conversation screen's speech listeners.
 */
class ConversationSpeakListener(private val view: LayoutViewInputConversation, private val kind: Int) : SpeechListener() {
    override fun onStart(utteranceId: String?) {
        view.isSpeaking = true
    }

    override fun onDone(utteranceId: String?) = stopped()

    override fun onError(utteranceId: String?) = stopped()

    private fun stopped() {
        view.isSpeaking = false
        with(view) { mAdapter.submitList(mAdapter.differ.currentList.map { it as Pair<Int, Any> }.updateStopConversation()) }
    }
}
