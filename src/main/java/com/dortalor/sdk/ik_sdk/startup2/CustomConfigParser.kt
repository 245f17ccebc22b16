/*
 * Turns remote text into overrides and forwards SDK messages. applyCustomConfig accepts three
 * inputs: a JSON envelope holding custom_config or entries plus an optional country, a plain JSON
 * object of entries, or a single key:value pair. Through parseEntries, asValueString and
 * applyPayload it rewrites the shared RemoteDefaults.customEntries map, and for the envelope also
 * RemoteDefaults.country. applyBdmData and setBdmValue set AdapterRegistry.currentLevel, and
 * sendMessage hands strings to sink or buffers them in queue. runInitialization runs two
 * ResourceUtils steps one after the other on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dortalor.android.sdk.data.dto.pub.CustomConfigPayload
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.db.RemoteDefaults
import com.dortalor.sdk.ik_sdk.ipc.ConnectInterface
import com.dortalor.sdk.ik_sdk.ipc.ConnectInterfaceProxy
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import unnamed.ResourceUtils

object CustomConfigParser {
    private val coroutineContext = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope;
     * work starts on the main dispatcher.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + coroutineContext)
    @JvmField
    val queue = mutableListOf<String>()
    @JvmField
    var queueEnabled = true
    @JvmField
    var sink: ConnectInterface? = null
    @JvmField
    val serviceConnection = SdkServiceConnection()
    /** Set while the splash / first-open ad runs (FirstOpenAppFlow), cleared once it is closed or fails to show. */
    @JvmField
    var initialized = false
    @JvmField
    val history = mutableListOf<String>()
    private val lock = SdkConfigLock()

    suspend fun isNativeCtEnabled(cfg: AdConfig?): Boolean {
        val nativePayload = cfg?.getNativeCt("ik_native_ct_it")
        // A null config, a missing payload or an enable other than true all give false.
        return nativePayload?.enable == true
    }

    suspend fun isProdHp5Enabled(cfg: AdConfig?, key: String): Boolean {
        val prodHp5Payload = cfg?.getProdHp5(key)
        // enable must be exactly true before the condition is checked; null or false
        // short-circuits to false.
        if (prodHp5Payload == null || prodHp5Payload.enable != true) {
            return false
        }
        return AdUnitConditionChecker.check(prodHp5Payload.condition)
    }

    suspend fun isNativeCtOpEnabled(cfg: AdConfig?): Boolean {
        val nativePayload = cfg?.getNativeCt("ik_native_ct_op")
        return nativePayload?.enable == true
    }

    @JvmStatic
    fun applyCustomConfig(raw: String?) {
        val trimmed = raw?.trim()
        // Null, empty or whitespace-only input wipes both the entries and the country.
        if (trimmed.isNullOrEmpty()) {
            RemoteDefaults.customEntries.clear()
            RemoteDefaults.country = null
            SdkLog.logSdk("custom_config") { "Cleared custom_config override" }
            return
        }

        // A parse failure or a non-object root leaves payloadObj null and routes to the
        // plain-object and key:value paths below.
        val payloadObj = runCatching { JsonParser.parseString(trimmed).asJsonObjectOrNull() }.getOrElse { null }
        val payloadElement = payloadObj?.let { obj ->
            when {
                // custom_config wins when both keys are present.
                obj.has("custom_config") -> obj.get("custom_config")
                obj.has("entries") -> obj.get("entries")
                else -> null
            }
        }

        if (payloadObj != null && payloadElement != null) {
            // A non-primitive country is ignored, numbers and booleans are read as text, and blank
            // becomes null; " VN " gives "VN".
            val countryElement = payloadObj.getJsonPrimitiveOrNull("country")
            val countryValue = countryElement
                ?.asString
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
            val entries = when {
                payloadElement.isJsonNull -> emptyMap()
                payloadElement.isJsonObject -> {
                    // Example: {"a":1," ":"x"} yields a="1"; the second key trims to empty and is
                    // dropped.
                    payloadElement.asJsonObject.entrySet()
                        .mapNotNull { (rawKey, elem) ->
                            val cleanKey = rawKey.trim()
                            if (cleanKey.isEmpty()) null else cleanKey to elem.asValueString()
                        }
                        .toMap()
                }

                // A string holding JSON text is parsed again so its object becomes the entries;
                // other text yields an empty map.
                payloadElement.isJsonPrimitive && payloadElement.asJsonPrimitive.isString -> {
                    parseEntries(payloadElement.asString)
                }

                else -> parseEntries(payloadElement.toString())
            }
            val payload = CustomConfigPayload(entries, countryValue)
            applyPayload(payload)
            return
        }

        // Reached for JSON lacking both envelope keys or for non-JSON text; {"k":"v"} becomes the
        // entries and RemoteDefaults.country keeps its old value.
        val entries = parseEntries(trimmed)
        if (entries.isNotEmpty()) {
            RemoteDefaults.customEntries.clear()
            entries.forEach { (k, v) ->
                if (k.isNotBlank()) {
                    RemoteDefaults.customEntries[k] = v
                }
            }
            SdkLog.logSdk("custom_config") { "Overrides set for keys=${entries.keys.joinToString(",")}" }
            return
        }

        // Fallback: a single "key:value" pair
        val sep = trimmed.indexOf(':')
        // Rejects a separator that is missing, first or last: "a:" has sep 1 equal to length-1,
        // ":b" has sep 0, "{}" has none.
        if (sep <= 0 || sep >= trimmed.length - 1) {
            RemoteDefaults.customEntries.clear()
            SdkLog.logSdk("custom_config") { "Invalid custom_config payload: $trimmed" }
            return
        }

        val key = trimmed.substring(0, sep).trim()
        // Only the first colon splits, so "a:b:c" stores key a with value "b:c".
        val value = trimmed.substring(sep + 1).trim()
        if (key.isEmpty()) {
            RemoteDefaults.customEntries.clear()
            SdkLog.logSdk("custom_config") { "Empty custom_config key, clearing overrides" }
            return
        }

        RemoteDefaults.customEntries.clear()
        RemoteDefaults.customEntries[key] = value
        SdkLog.logSdk("custom_config") { "Override set for key=$key" }
    }

    @JvmStatic
    fun applyBdmData(raw: String?) {
        // Null resets the level to an empty string; unparsable JSON or JSON without level leaves
        // the current level untouched.
        if (raw == null) {
            AdapterRegistry.currentLevel = ""
            return
        }
        runCatching {
            val parsed = parseJsonMap(raw)
            if (parsed.isNotEmpty()) {
                SdkLog.logSdk("bdm_parsed") { "Parsed data: $parsed" }
                val level = parsed["level"]
                if (level != null) {
                    AdapterRegistry.currentLevel = level
                }
            }
        }
    }

    @JvmStatic
    fun setBdmValue(value: String?) {
        // Null is stored as an empty string.
        AdapterRegistry.currentLevel = value.orEmpty()
        SdkLog.writeLog(3, "_dn", "bdm", true) {
            "bdm value=$value"
        }
    }

    // Forwards the message to the sink, or queues it until a sink is attached
    @JvmStatic
    fun sendMessage(message: String) {
        // Any exception thrown here is absorbed by runCatching.
        runCatching {
            val current = sink
            if (current != null) {
                (current as ConnectInterfaceProxy).sendString(message)
            } else if (queueEnabled) {
                // With no sink and queueEnabled false, the message is dropped.
                queue.add(message)
            }
        }
    }

    private fun applyPayload(payload: CustomConfigPayload) {
        // Entries are replaced wholesale, never merged with earlier overrides.
        RemoteDefaults.customEntries.clear()
        if (payload.entries.isNotEmpty()) {
            payload.entries.forEach { (k, v) ->
                if (k.isNotBlank()) {
                    RemoteDefaults.customEntries[k] = v
                }
            }
            SdkLog.logSdk("custom_config") { "Overrides set for keys=${payload.entries.keys.joinToString(",")}" }
        } else {
            SdkLog.logSdk("custom_config") { "Cleared custom_config override entries" }
        }
        // Country is always overwritten, so an envelope without country clears a previous one.
        RemoteDefaults.country = payload.country
        if (payload.country.isNullOrEmpty()) {
            SdkLog.logSdk("custom_config") { "Country override cleared" }
        } else {
            SdkLog.logSdk("custom_config") { "Country override set to=${payload.country}" }
        }
    }

    fun parseEntries(raw: String): Map<String, String> {
        val entries = runCatching { JsonParser.parseString(raw).asJsonObjectOrNull() }.getOrNull()
            ?: return emptyMap()
        return entries.entrySet()
            .mapNotNull { (rawKey, elem) ->
                val cleanKey = rawKey.trim()
                // Keys are trimmed and empty ones dropped; if two keys trim to the same text,
                // toMap keeps the later one.
                if (cleanKey.isEmpty()) null else cleanKey to elem.asValueString()
            }
            .toMap()
    }

    fun JsonElement.asValueString(): String {
        return when {
            // JSON null becomes "", strings lose their quotes, numbers and booleans become their
            // text, objects and arrays become compact JSON such as {"x":1}.
            isJsonNull -> ""
            isJsonPrimitive -> runCatching { asJsonPrimitive.asString }.getOrElse { toString() }
            else -> toString()
        }
    }

    fun parseJsonMap(raw: String?): Map<String, String> {
        if (raw.isNullOrBlank()) return emptyMap()
        val obj = runCatching { JsonParser.parseString(raw).asJsonObjectOrNull() }.getOrElse { null }
        // Unlike parseEntries, keys are not trimmed and blank keys are kept.
        return obj?.entrySet()?.associate { (key, value) -> key to value.asValueString() } ?: emptyMap()
    }

    private fun JsonElement.asJsonObjectOrNull(): JsonObject? {
        return if (isJsonObject) asJsonObject else null
    }

    private fun JsonObject.getJsonPrimitiveOrNull(key: String): JsonElement? {
        val element = get(key) ?: return null
        // Returns null for a missing key or for an object, array or JSON null value.
        return element.takeIf { it.isJsonPrimitive }
    }

    suspend fun runInitialization(context: Context) {
        withContext(Dispatchers.IO) {
            ResourceUtils.launchInit(context = context)
        }
        // Starts only after the first step has returned; both run on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            ResourceUtils.launchInit2()
        }
    }
}
