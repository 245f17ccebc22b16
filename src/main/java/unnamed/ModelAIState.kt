package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel

/** The chosen AI model, the models offered, and whether the next translation goes uncounted. */
data class ModelAIState(
    val currentModel: ItemAIModel,
    val listModel: List<ItemAIModel>,
    val isSkipCount: Boolean,
    val isUnlockChatGPTByReward: Boolean = false,
)
