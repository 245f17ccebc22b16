package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.dortalor.sdk.ik_sdk.startup2.AdConfig

/**
 * The activity is looked up on every resolve() call and never cached.
 */
class ContextOrActivityResolver(
    private val context: Context
) {
    // Prefers the current activity and falls back to the given context
    fun resolve(): Context {
        return AdConfig.currentActivity() ?: context
    }

}
