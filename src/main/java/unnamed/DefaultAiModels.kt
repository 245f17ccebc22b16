package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel

// The five built-in AI models used while no model list is stored.
object DefaultAiModels {
    private fun of(id: Int, m: OpenAiModel, free: Int) = ItemAIModel(id, m.model, "", "", "openai", free, m.model, "")
    fun model1() = of(1, OpenAiModel.GPT_4O, 3)
    fun model2() = of(2, OpenAiModel.GPT_4O_MINI, 5)
    fun model3() = of(3, OpenAiModel.O1, 3)
    fun model4() = of(4, OpenAiModel.O3_MINI, 3)
    fun model5() = of(5, OpenAiModel.TRANSLATE_EXPERT, 0)
}
