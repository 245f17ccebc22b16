package com.dortalor.android.sdk.core

import android.util.Base64
import com.google.gson.Gson
import java.lang.reflect.Type
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The SDK's data helpers: JSON parsing of the remote-config payloads, the encrypted JSON store
 * that the Room converters keep their list columns in, and the key names of push data and
 * lock-screen intents.
 */
object SDKDataHolder {

    private val gson = Gson()

    /** Parses [json] into [cls]; a blank or malformed payload gives null. */
    @JvmStatic
    fun <T> getObject(json: String?, cls: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            null
        }
    }

    /** Parses an SDK payload (the sdk_data_* values of the remote config) into [cls]. */
    @JvmStatic
    fun <T> getObjectSdk(json: String?, cls: Class<T>): T? = getObject(json, cls)

    /**
     * Encrypted JSON store of the Room converters: values are written as JSON, AES-encrypted and
     * Base64-encoded, and read back the same way.
     */
    object storage {
        private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

        private val key: SecretKeySpec by lazy {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(SDKDataHolder::class.java.name.toByteArray(Charsets.UTF_8))
            SecretKeySpec(digest.copyOf(16), "AES")
        }

        @JvmStatic
        fun encryptObjectDb(value: Any?, type: Type): Any? {
            if (value == null) return null
            val json = gson.toJson(value, type)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val bytes = CipherHelper.doFinal(cipher, json.toByteArray(Charsets.UTF_8))
            if (bytes.isEmpty()) return null
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        @JvmStatic
        fun getObjectDb(value: String?, type: Type): Any? {
            if (value.isNullOrEmpty()) return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key)
            val bytes = CipherHelper.doFinal(cipher, Base64.decode(value, Base64.NO_WRAP))
            if (bytes.isEmpty()) return null
            return gson.fromJson<Any?>(String(bytes, Charsets.UTF_8), type)
        }
    }

    /**
     * Key names of the push-notification data and of the lock-screen intent extras, shared by the
     * writers and the readers of those bundles.
     */
    object FFun {
        @JvmField
        val cFlag: String = "ik_c_flag"

        @JvmField
        val cTClKey: String = "ik_c_tcl"

        @JvmStatic
        fun primaryKey(): String = "ik_primary"

        @JvmStatic
        fun secondaryKey(): String = "ik_secondary"

        @JvmStatic
        fun extraKey(): String = "ik_extra"

        @JvmStatic
        fun getActionKey(): String = "ik_action"

        @JvmStatic
        fun getCActCLNKey(): String = "ik_c_act_cln"

        @JvmStatic
        fun showCloseBtnKey(): String = "ik_show_close_btn"

        @JvmStatic
        fun showAdWhenLockedKey(): String = "ik_show_ad_when_locked"

        /** "true"/"false" in any case; anything else (or null) gives [default]. */
        @JvmStatic
        fun parseBoolean(value: String?, default: Boolean): Boolean = when {
            value.equals("true", ignoreCase = true) -> true
            value.equals("false", ignoreCase = true) -> false
            else -> default
        }
    }
}
