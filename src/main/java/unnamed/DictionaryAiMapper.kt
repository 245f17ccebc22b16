package unnamed

import com.raltevo.all.language.translate.camera.voice.data.remote.response.DictionaryAiResponse
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.AiDictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.DefinitionsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.ExampleModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.PronunciationModel

/** The AI dictionary reply as the app's model; absent texts become "" and absent lists empty. */
fun DictionaryAiResponse.toDictionaryAiModel(): AiDictionaryModel = AiDictionaryModel(
    definitions = definitions.orEmpty().map { definition ->
        DefinitionsModel(
            antonyms = definition.antonyms.orEmpty(),
            examples = definition.examples.orEmpty().map { ExampleModel(it.context.orEmpty(), it.example.orEmpty()) },
            meaning = definition.meaning.orEmpty(),
            partOfSpeech = definition.partOfSpeech.orEmpty(),
            synonyms = definition.synonyms.orEmpty(),
        )
    },
    pronunciation = PronunciationModel(pronunciation?.audioUrl.orEmpty(), pronunciation?.ipa.orEmpty()),
    word = word.orEmpty(),
)
