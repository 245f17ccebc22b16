package unnamed

import android.content.SharedPreferences
import com.squareup.moshi.Moshi

/** Writes one value into a preferences edit: plain types as they are, any other object as its Moshi JSON. */
object PreferenceHelper {
    fun putValue(value: Any?, moshi: Moshi, jsonValue: Any?, editor: SharedPreferences.Editor, key: String) {
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, moshi.adapter(jsonValue!!.javaClass).toJson(jsonValue))
        }
    }
}
