package com.dortalor.sdk.ik_sdk.startup2

import android.app.Activity
import android.content.Context
import android.os.Build
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkConditionDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.storage.ReadLongPref

/**
 * User-state reads behind the SDK's ad-unit conditions. The launch helpers that callers name here
 * (launch, launchOn) are AdCoroutineRunner.launch; the callers point there.
 */
object AdUnitConditionChecker {
    private const val DAY_MILLIS = 24L * 60L * 60L * 1000L

    /** Whole days since the app was first installed (the "ik_retention" user property). */
    @JvmStatic
    fun retentionDays(activity: Activity): Long = retentionDays(activity as Context)

    private fun retentionDays(context: Context): Long {
        val packageManager = context.packageManager
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(context.packageName, 0)
        }
        return (System.currentTimeMillis() - packageInfo.firstInstallTime) / DAY_MILLIS
    }

    /**
     * Whether the user meets every condition of an ad unit or config: "retention" compares the
     * days since install, "session" the count of app sessions (UserSessionTracker). No condition
     * passes; a condition of an unknown type or operator, or one that cannot be read, fails.
     */
    suspend fun check(conditions: List<IKSdkConditionDto>?): Boolean {
        if (conditions.isNullOrEmpty()) return true
        return conditions.all { matches(it) }
    }

    private suspend fun matches(condition: IKSdkConditionDto): Boolean {
        val value: Long = when (condition.type) {
            "retention" -> {
                val context = SdkInitializer.appContext ?: return false
                runCatching { retentionDays(context) }.getOrNull() ?: return false
            }
            "session" -> ReadLongPref("user_session", 0L)
            else -> return false
        }
        val compare = condition.compareValue
        return when (condition.operator) {
            "in" -> condition.matchValues?.contains(value) == true
            "not_in" -> condition.matchValues?.contains(value) != true
            "eq" -> compare != null && value == compare
            "gt" -> compare != null && value > compare
            "gte" -> compare != null && value >= compare
            "lt" -> compare != null && value < compare
            "lte" -> compare != null && value <= compare
            else -> false
        }
    }
}
