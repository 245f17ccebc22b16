package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker

internal class ServiceStarter(private val context: Context) {
    suspend operator fun invoke() {
        val appInitializer = context.applicationContext
        // The consent check gets the application context, not the caller's context.
        ConsentChecker.check(appInitializer)
    }
}
