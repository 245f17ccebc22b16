package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.sdk.ik_sdk.storage.ReadBooleanPref
import com.dortalor.sdk.ik_sdk.storage.WriteBooleanPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SdkConfigManager.initCmpSdk() {
    // Defaults to false, so a fresh install takes the init branch.
    val hasInit = withContext(Dispatchers.IO) { ReadBooleanPref("key_cmp_status", false) }

    // The Mobile Ads SDK is started only the first time, when the CMP status flag is not yet stored
    when {
        hasInit -> showLogSdk("initializeMobileAdsSdk") { "cmp init sdk start request =true" }
        else -> {
            // The flag is written before initialising, so a failing init is never retried.
            withContext(Dispatchers.IO) { WriteBooleanPref("key_cmp_status", true) }
            withContext(Dispatchers.IO) { initMobileAds() }
        }
    }
}
