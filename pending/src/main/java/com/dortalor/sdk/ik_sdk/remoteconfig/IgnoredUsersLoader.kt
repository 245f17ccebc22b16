package com.dortalor.sdk.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.sdk.ik_sdk.db.usePurchaseIgnoreAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception, including one from the database write, ends up in the returned Result instead of
 * being thrown.
 */
internal suspend fun loadIgnoredUsers(): Result<Unit> = runCatching {
    val firebaseConfig = RemoteConfigManager.instance.firebaseConfig
    val rawUsers = firebaseConfig?.getString("purchase_user_ignore").orEmpty()
    // Malformed JSON falls back to an empty list
    val ignoredUsers: ArrayList<String?> = try {
        Gson().fromJson<ArrayList<String?>>(rawUsers, object : TypeToken<ArrayList<String?>>() {}.type)
            ?: arrayListOf()
    } catch (e: Exception) {
        arrayListOf()
    }
    // Nothing is written when the list is empty or the ad config has not been loaded yet.
    if (ignoredUsers.isNotEmpty() && RemoteConfigManager.instance.adConfig.value != null) {
        withContext(Dispatchers.IO) {
            usePurchaseIgnoreAction(ignoredUsers)
        }
    }
}
