package com.dortalor.sdk.ik_sdk.startup2

import android.app.Activity
import android.os.Build

/**
 * User-state reads behind the SDK's ad-unit conditions. The launch helpers that callers name here
 * (launch, launchOn) are AdCoroutineRunner.launch; the callers point there.
 */
object AdUnitConditionChecker {
    private const val DAY_MILLIS = 24L * 60L * 60L * 1000L

    /** Whole days since the app was first installed (the "ik_retention" user property). */
    @JvmStatic
    fun retentionDays(activity: Activity): Long {
        val packageManager = activity.packageManager
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(activity.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(activity.packageName, 0)
        }
        return (System.currentTimeMillis() - packageInfo.firstInstallTime) / DAY_MILLIS
    }
}
