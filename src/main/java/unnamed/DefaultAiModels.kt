package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel

// The five built-in AI models used while no model list is stored; free turns come only from the served list.
object DefaultAiModels {
    private fun of(id: Int, m: OpenAiModel) = ItemAIModel(id, m.model, "", "", "openai", 0, m.model, "")
    fun model1() = of(1, OpenAiModel.GPT_4O)
    fun model2() = of(2, OpenAiModel.GPT_4O_MINI)
    fun model3() = of(3, OpenAiModel.O1)
    fun model4() = of(4, OpenAiModel.O3_MINI)
    fun model5() = of(5, OpenAiModel.TRANSLATE_EXPERT)
}
