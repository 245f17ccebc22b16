/*
 * Converts Room column values to and from JSON text with the injected Moshi, so a LanguageEntity
 * and lists of meanings, synonyms, antonyms, conversation lines and phonetics can each fit in one
 * text column. Each type has a pair of methods: an encoder that returns a String and a decoder
 * that maps a null column to null without calling Moshi. Both halves of a pair must build the same
 * adapter type, or stored text will not decode back to the same shape.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database

import androidx.room.TypeConverter
import com.raltevo.all.language.translate.camera.voice.data.local.entities.AntonymsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.MeaningsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.PhoneticsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.SynonymsEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The only state is the Moshi instance. Each method builds its adapter on every call, so the
 * methods can be called in any order.
 */
class RoomTypeConverters(private val moshi: Moshi) {
    @TypeConverter
    fun languageModelToJson(languageModel: LanguageEntity?): String {
        val adapter = moshi.adapter<LanguageEntity>(LanguageEntity::class.java)
        return adapter.toJson(languageModel)
    }

    @TypeConverter
    fun jsonToLanguageModel(languageModelJson: String?): LanguageEntity? {
        val adapter = moshi.adapter(LanguageEntity::class.java)
        // A null column yields null. fromJson can also return null on its own, and the nullable
        // return type passes that through.
        return languageModelJson?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun jsonToMeaningsEntity(value: String?): List<MeaningsEntity>? {
        // MutableList::class.java is java.util.List at runtime, so this builds the generic type
        // List<MeaningsEntity>. Moshi needs that type to choose a collection adapter, because a
        // plain class token would lose the element type. Two meanings are stored as a JSON array
        // of two objects.
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                MeaningsEntity::class.java
            )
        val adapter = moshi.adapter<List<MeaningsEntity>>(listType)
        return value?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun meaningsToJson(meanings: List<MeaningsEntity>?): String {
        // This must build the same List<MeaningsEntity> type as jsonToMeaningsEntity, so a stored
        // array decodes back to the same element class.
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                MeaningsEntity::class.java
            )
        val adapter = moshi.adapter<List<MeaningsEntity>>(listType)
        return adapter.toJson(meanings)
    }

    @TypeConverter
    fun jsonToSynonymsEntity(value: String?): List<SynonymsEntity>? {
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                SynonymsEntity::class.java
            )
        val adapter = moshi.adapter<List<SynonymsEntity>>(listType)
        return value?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun synonymsEntityToJson(synonyms: List<SynonymsEntity>?): String {
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                SynonymsEntity::class.java
            )
        val adapter = moshi.adapter<List<SynonymsEntity>>(listType)
        return adapter.toJson(synonyms)
    }

    @TypeConverter
    fun jsonToAntonymsEntity(value: String?): List<AntonymsEntity>? {
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                AntonymsEntity::class.java
            )
        val adapter = moshi.adapter<List<AntonymsEntity>>(listType)
        return value?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun antonymsEntityToJson(antonyms: List<AntonymsEntity>?): String {
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                AntonymsEntity::class.java
            )
        val adapter = moshi.adapter<List<AntonymsEntity>>(listType)
        return adapter.toJson(antonyms)
    }

    @TypeConverter
    fun jsonToConversationEntity(value: String?): List<ConversationEntity>? {
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                ConversationEntity::class.java
            )
        val adapter = moshi.adapter<List<ConversationEntity>>(listType)
        // The two LanguageEntity values in each line are nested objects inside the array. Moshi's
        // adapter for LanguageEntity handles them, not languageModelToJson.
        return value?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun conversationToJson(conversations: List<ConversationEntity?>?): String {
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                ConversationEntity::class.java
            )
        val adapter = moshi.adapter<List<ConversationEntity?>>(listType)
        return adapter.toJson(conversations)
    }

    @TypeConverter
    fun phoneticsEntityToJson(value: List<PhoneticsEntity>?): String {
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                PhoneticsEntity::class.java
            )
        val adapter = moshi.adapter<List<PhoneticsEntity>>(listType)
        return adapter.toJson(value)
    }

    @TypeConverter
    fun jsonToPhoneticsEntity(value: String?): List<PhoneticsEntity>? {
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                PhoneticsEntity::class.java
            )
        val adapter = moshi.adapter<List<PhoneticsEntity>>(listType)
        return value?.let { adapter.fromJson(it) }
    }
}
