package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.AntonymModel
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.MeaningsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.SynonymModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.AiDictionaryModel

/** The AI dictionary's answer as the dictionary entry the screens show and the history stores (synonyms comma-joined). */
fun AiDictionaryModel.toDictionaryModel() = DictionaryModel(
    word, pronunciation.ipa, listOf(PhoneticsModel(pronunciation.ipa, pronunciation.audioUrl)),
    definitions.map { MeaningsModel(it.partOfSpeech, it.meaning, it.examples.firstOrNull()?.example.orEmpty()) },
    definitions.map { SynonymModel(it.partOfSpeech, it.synonyms.joinToString(",")) },
    definitions.map { AntonymModel(it.partOfSpeech, it.antonyms.joinToString(",")) },
    false
)
