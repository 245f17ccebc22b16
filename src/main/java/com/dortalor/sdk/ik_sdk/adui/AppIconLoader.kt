/*
 * Returns the launcher icon of the activity's own package, or null when the package manager is
 * null.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.graphics.drawable.Drawable
import com.dortalor.android.sdk.activity.IkmASideLock

class AppIconLoader(private val activity: IkmASideLock) {
    suspend fun load(): Drawable? {
        return activity.getPackageManager()?.getApplicationIcon(activity.getPackageName())
    }
}
