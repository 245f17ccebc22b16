package com.dortalor.sdk.ads

import android.util.Log

/**
 * Debug log of the house ads.
 */
object AdLog {
    private const val TAG = "DortaLorAds"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
