/*
 * Checks whether a specific companion package is installed. Only if it is, binds to that package's
 * log service through CustomConfigParser.serviceConnection, and any failure is swallowed.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

internal class IdeployProbeCoroutine(private val context: Context) {

    fun invokeSuspend() {
        val isInstalled = runCatching {
            val packageManager = context.packageManager
            try {
                packageManager.getPackageInfo("com.dortalor.android.ideploy", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }.getOrDefault(false)

        if (!isInstalled) return

        runCatching {
            val intent = Intent("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface").apply {
                setPackage("com.dortalor.android.ideploy")
            }
            context.bindService(intent, CustomConfigParser.serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }
}
