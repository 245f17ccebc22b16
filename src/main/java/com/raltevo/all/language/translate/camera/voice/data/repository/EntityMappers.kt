/*
 * Converts between the stored Room entities and the domain models for languages, history,
 * favorites, conversations, dictionary entries and documents. Each table's entity maps its fields
 * in constructor order, and the nested languages pass through the LanguageModel and LanguageEntity
 * pair below. Documents are converted only from entity to model in this file.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.DocumentEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.FavoriteEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryDictionaryEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity
import com.raltevo.all.language.translate.camera.voice.domain.model.AntonymModel
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.MeaningsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.SynonymModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import unnamed.toHistoryDictionaryEntity

// Room entities <-> domain models, field by field (the state flags of LanguageModel are not stored).

fun LanguageModel.toEntity(): LanguageEntity = LanguageEntity(code, languageCode, name, flag)

/**
 * Only four fields exist in the entity, so any other LanguageModel field, such as
 * isOfflineAvailable, takes its constructor default on the way back.
 */
fun LanguageEntity.toModel(): LanguageModel = LanguageModel(code, languageCode, name, flag)

fun HistoryModel.toEntity(): HistoryEntity =
    HistoryEntity(timeStamp, languageFrom.toEntity(), languageTo.toEntity(), text, translatedText)

/**
 * The second HistoryModel argument is always false here, since HistoryModel.toEntity above keeps
 * no such field.
 */
fun HistoryEntity.toModel(): HistoryModel =
    HistoryModel(timeStamp, false, languageFrom.toModel(), languageTo.toModel(), text, translatedText)

fun FavoriteModel.toEntity(): FavoriteEntity =
    FavoriteEntity(timeStamp, languageFrom.toEntity(), languageTo.toEntity(), text, translatedText)

fun FavoriteEntity.toModel(): FavoriteModel =
    FavoriteModel(timeStamp, languageFrom.toModel(), languageTo.toModel(), text, translatedText)

/**
 * Every conversation field is carried across in both directions, including isFavorite and the two
 * TTS flags.
 */
fun ConversationModel.toEntity(): ConversationEntity = ConversationEntity(
    id, isLeft, languageFrom.toEntity(), languageTo.toEntity(), textNeedTranslate, textTranslated,
    isPlayTts, isSupportTTS, isFavorite
)

fun ConversationEntity.toModel(): ConversationModel = ConversationModel(
    id, isLeft, languageFrom.toModel(), languageTo.toModel(), textNeedTranslate, textTranslated,
    isPlayTts, isSupportTTS, isFavorite
)

fun DictionaryModel.toEntity(): HistoryDictionaryEntity = toHistoryDictionaryEntity()

/**
 * The second DictionaryModel argument is always an empty string. Each nested list is mapped
 * element by element in its stored order, so an empty stored list gives an empty model list.
 */
fun HistoryDictionaryEntity.toModel(): DictionaryModel = DictionaryModel(
    text,
    "",
    phonetics.map { PhoneticsModel(it.text, it.audio) },
    meaningsEntity.map { MeaningsModel(it.partOfSpeech, it.definitions, it.example) },
    synonymsEntity.map { SynonymModel(it.partOfSpeech, it.synonyms) },
    antonymsEntity.map { AntonymModel(it.partOfSpeech, it.antonyms) },
    isFavorite
)

/**
 * fileType must be the exact name of a TranslateFileType constant; any other stored text makes
 * valueOf throw IllegalArgumentException, which fails the whole document list read.
 */
fun DocumentEntity.toModel(): DocumentModel = DocumentModel(
    path, fileName, fileSize, TranslateFileType.valueOf(fileType), languageFrom.toModel(), languageTo.toModel(),
    timeStamp, isFavorite
)
