/*
 * Reopens the app's launcher activity about a second later, unless the loading activity is seen
 * paused at either 500 ms check.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.content.Intent
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import kotlinx.coroutines.delay

internal suspend fun launchAfterDelay(activity: IkmLoadingAdActivity) {
    delay(500)
    if (activity.paused) activity.resumed = false
    delay(500)
    if (activity.paused) activity.resumed = false
    if (activity.resumed) {
        val i = activity.packageManager?.getLaunchIntentForPackage(activity.packageName)
        i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(i)
    }
}
