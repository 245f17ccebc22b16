/*
 * Stores and reads values by key in a SharedPreferences instance. Primitives use the typed getters
 * and putters, lists are stored as kotlinx.serialization JSON strings, and any other object is
 * stored as a Moshi JSON string. When JSON cannot be decoded, the read returns null.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.sharepref

import android.content.SharedPreferences
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import com.squareup.moshi.Moshi

@Singleton
class EncryptedSharePreferenceProvider constructor(
    val preferences: SharedPreferences,
    val jsonMapper: Moshi
) {


    /**
     * Picks the getter from the reified class. A missing primitive key returns the typed default
     * (empty string, 0 or false) rather than null.
     */
    inline fun <reified T> get(key: String): T? {
        return when (T::class) {
            String::class -> preferences.getString(key, "") as T
            Float::class -> preferences.getFloat(key, 0F) as T
            Int::class -> preferences.getInt(key, 0) as T
            Long::class -> preferences.getLong(key, 0) as T
            Boolean::class -> preferences.getBoolean(key, false) as T
            else -> runCatching {
                // Decodes with the Moshi adapter for the erased class. Any parse failure,
                // including on an absent key, becomes null through runCatching.
                jsonMapper.adapter(T::class.java).fromJson(preferences.getString(key, "").orEmpty())
            }.getOrNull()
        }
    }

    inline fun <reified T> getList(key: String): List<T>? {
        val value = preferences.getString(key, "")
        return runCatching {
            // The serializer for List<T> is built inside runCatching, so an element type with no
            // serializer returns null, as does bad or absent JSON.
            Json.decodeFromString(serializer<List<T>>(), value.orEmpty())
        }.getOrNull()
    }

    inline fun <reified T : Any> save(key: String, any: T) {
        with(preferences.edit()) {
            // Lists are encoded with the serializer for the declared T, so save and getList must
            // agree on the element type. Other objects use Moshi for their runtime class.
            when (any) {
                is String -> putString(key, any)
                is Float -> putFloat(key, any)
                is Int -> putInt(key, any)
                is Long -> putLong(key, any)
                is Boolean -> putBoolean(key, any)
                is List<*> -> putString(key, Json.encodeToString(serializer<T>(), any))
                else -> putString(key, jsonMapper.adapter<Any>(any::class.java).toJson(any))
            }
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // following get on this instance sees the value.
            apply()
        }
    }
}
