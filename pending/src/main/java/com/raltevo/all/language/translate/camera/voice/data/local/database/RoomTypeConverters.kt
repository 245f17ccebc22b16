package com.raltevo.all.language.translate.camera.voice.data.local.database

import androidx.room.TypeConverter
import com.raltevo.all.language.translate.camera.voice.data.local.entities.AntonymsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.MeaningsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.PhoneticsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.SynonymsEntity
import unnamed.hh9
import unnamed.o76
import unnamed.q65

/**
 * Converts nested entity and list columns to JSON text and back. Each writer has a reader built
 * from the same adapter type, so a pair must change together or stored rows stop reading back.
 */
class RoomTypeConverters(private val moshi: o76) {
    @TypeConverter
    fun languageModelToJson(languageModel: LanguageEntity?): String {
        // An adapter is looked up on every call, since this class caches none.
        val adapter = moshi.b<LanguageEntity>(LanguageEntity::class.java)
        return adapter.d(languageModel)
    }

    @TypeConverter
    fun jsonToLanguageModel(languageModelJson: String?): LanguageEntity? {
        val adapter = moshi.b(LanguageEntity::class.java)
        // A null column gives null without touching the adapter. On the write side a null model is
        // still passed to the adapter.
        return languageModelJson?.let { adapter.b(it) }
    }

    @TypeConverter
    fun jsonToMeaningsEntity(value: String?): List<MeaningsEntity>? {
        // The list type pairs MutableList with the element class. The matching writer must build
        // the same pair for stored text to read back.
        val listType =
            q65.r(
                MutableList::class.java,
                MeaningsEntity::class.java
            )
        val adapter = moshi.c<List<MeaningsEntity>>(listType, hh9.a, null)
        // Null column text returns null, and only non-null text is parsed.
        return value?.let { adapter.b(it) }
    }

    @TypeConverter
    fun meaningsToJson(meanings: List<MeaningsEntity>?): String {
        val listType =
            q65.r(
                MutableList::class.java,
                MeaningsEntity::class.java
            )
        val adapter = moshi.c<List<MeaningsEntity>>(listType, hh9.a, null)
        // A null list is handed to the adapter as is rather than short-circuited here.
        return adapter.d(meanings)
    }

    @TypeConverter
    fun jsonToSynonymsEntity(value: String?): List<SynonymsEntity>? {
        val listType =
            q65.r(
                MutableList::class.java,
                SynonymsEntity::class.java
            )
        val adapter = moshi.c<List<SynonymsEntity>>(listType, hh9.a, null)
        return value?.let { adapter.b(it) }
    }

    @TypeConverter
    fun synonymsEntityToJson(synonyms: List<SynonymsEntity>?): String {
        val listType =
            q65.r(
                MutableList::class.java,
                SynonymsEntity::class.java
            )
        val adapter = moshi.c<List<SynonymsEntity>>(listType, hh9.a, null)
        return adapter.d(synonyms)
    }

    @TypeConverter
    fun jsonToAntonymsEntity(value: String?): List<AntonymsEntity>? {
        val listType =
            q65.r(
                MutableList::class.java,
                AntonymsEntity::class.java
            )
        val adapter = moshi.c<List<AntonymsEntity>>(listType, hh9.a, null)
        return value?.let { adapter.b(it) }
    }

    @TypeConverter
    fun antonymsEntityToJson(antonyms: List<AntonymsEntity>?): String {
        val listType =
            q65.r(
                MutableList::class.java,
                AntonymsEntity::class.java
            )
        val adapter = moshi.c<List<AntonymsEntity>>(listType, hh9.a, null)
        return adapter.d(antonyms)
    }

    @TypeConverter
    fun jsonToConversationEntity(value: String?): List<ConversationEntity>? {
        val listType =
            q65.r(
                MutableList::class.java,
                ConversationEntity::class.java
            )
        val adapter = moshi.c<List<ConversationEntity>>(listType, hh9.a, null)
        return value?.let { adapter.b(it) }
    }

    @TypeConverter
    fun conversationToJson(conversations: List<ConversationEntity?>?): String {
        val listType =
            q65.r(
                MutableList::class.java,
                ConversationEntity::class.java
            )
        val adapter = moshi.c<List<ConversationEntity?>>(listType, hh9.a, null)
        return adapter.d(conversations)
    }

    @TypeConverter
    fun phoneticsEntityToJson(value: List<PhoneticsEntity>?): String {
        val listType =
            q65.r(
                MutableList::class.java,
                PhoneticsEntity::class.java
            )
        val adapter = moshi.c<List<PhoneticsEntity>>(listType, hh9.a, null)
        return adapter.d(value)
    }

    @TypeConverter
    fun jsonToPhoneticsEntity(value: String?): List<PhoneticsEntity>? {
        val listType =
            q65.r(
                MutableList::class.java,
                PhoneticsEntity::class.java
            )
        val adapter = moshi.c<List<PhoneticsEntity>>(listType, hh9.a, null)
        return value?.let { adapter.b(it) }
    }
}
