/*
 * Reads every stored dictionary history entry and rebuilds it as a domain DictionaryModel, copying
 * phonetics, meanings, synonyms and antonyms field by field.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.domain.model.AntonymModel
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.MeaningsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.SynonymModel

internal class GetAllDictionaryHistoryBlock(
    private val repository: HistoryDictionaryRepositoryImpl
) {
    /**
     * Results keep the order the DAO's getAllHistory returns them in, and an empty history gives
     * an empty list.
     */
    suspend operator fun invoke(): List<DictionaryModel> {
        val allHistory = repository.database.historyDictionaryDao().getAllHistory()
        return allHistory.map { entity ->
            // Stored history has no second text field, so it is left empty; the last parameter keeps its default
            DictionaryModel(
                entity.text,
                "",
                entity.phonetics.map { PhoneticsModel(it.text, it.audio) },
                entity.meaningsEntity.map {
                    // Definitions and example are passed through as stored, without conversion.
                    MeaningsModel(it.partOfSpeech, it.definitions, it.example)
                },
                entity.synonymsEntity.map {
                    // Each stored synonym group keeps its part of speech alongside its synonyms.
                    SynonymModel(it.partOfSpeech, it.synonyms)
                },
                entity.antonymsEntity.map {
                    // Antonyms are mapped the same way as synonyms.
                    AntonymModel(it.partOfSpeech, it.antonyms)
                },
                entity.isFavorite
            )
        }.toList()
    }
}
