package unnamed

import com.raltevo.all.language.translate.camera.voice.data.local.entities.AntonymsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryDictionaryEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.MeaningsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.PhoneticsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.SynonymsEntity
import com.raltevo.all.language.translate.camera.voice.data.repository.toEntity
import com.raltevo.all.language.translate.camera.voice.data.repository.toModel
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel

/** One saved conversation: its turns under the id of its first turn (0 for no turns). */
fun List<ConversationModel>.toConversationEntity(): ConversationsEntity =
    ConversationsEntity(firstOrNull()?.id ?: 0L, map { it.toEntity() })

/** The turns of a saved conversation as models; no saved conversation gives no turns. */
fun ConversationsEntity?.toConversationModels(): List<ConversationModel> =
    this?.conversations?.map { it.toModel() } ?: emptyList()

/** A looked-up word as its dictionary-history row (the word is the key). */
fun DictionaryModel.toHistoryDictionaryEntity(): HistoryDictionaryEntity = HistoryDictionaryEntity(
    work,
    phonetics.map { PhoneticsEntity(it.text, it.audio) },
    meanings.map { MeaningsEntity(it.partOfSpeech, it.definition, it.example) },
    synonyms.map { SynonymsEntity(it.partOfSpeech, it.synonyms) },
    antonyms.map { AntonymsEntity(it.partOfSpeech, it.antonyms) },
    isFavorite
)
