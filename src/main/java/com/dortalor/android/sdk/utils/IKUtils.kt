package com.dortalor.android.sdk.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dortalor.sdk.ik_sdk.banner.CollapseAdHelper
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter

/** The SDK's public helpers (members the SDK start-up calls). */
object IKUtils {
    /** Whether the app may post notifications: the runtime permission from API 33, else the app's notification setting. */
    @JvmStatic
    fun isNotificationPermissionGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

    /** The user id the SDK stored when Adjust reported it; null before that. */
    @JvmStatic
    fun getUserId(): String? = SharedPrefsWriter.prefs?.getString("user_id", null)

    /** Closes the collapsible banner popup that is open (the last one shown): the banner collapses into its widget. */
    @JvmStatic
    fun closeOldCollapse() = CollapseAdHelper.instance.closeOldCollapse()
}
