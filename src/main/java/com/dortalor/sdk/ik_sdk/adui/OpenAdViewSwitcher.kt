/*
 * Holds the open-ad screen for its close timeout, then re-enables back and swaps view for fl.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.view.View
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlinx.coroutines.delay

internal suspend fun openAdViewSwitcher(
    activity: IkmOpenAdActivity,
    view: View?,
    fl: View?,
) {
    val nc: IKSdkCustomNCLDetailDto? = SdkDatabase.getCustomNclDetail("ik_native_ct_op")
    // Without a stored detail the wait is 4000 ms; a configured 2500 still waits 4000, while 6000
    // waits 6000.
    val time = nc?.timeOutClose ?: 4000L
    // Wait the configured close timeout, never less than 4000 ms
    delay(maxOf(time, 4000L))
    activity.backBlocked = false
    view?.visibility = View.GONE
    fl?.visibility = View.VISIBLE
}
