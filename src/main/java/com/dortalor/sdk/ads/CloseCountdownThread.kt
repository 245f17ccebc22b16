package com.dortalor.sdk.ads

import android.view.View
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity

/**
 * Counts the ad screen's close lock down, a second a tick, showing the seconds left; at zero the
 * close button shows and closing is unlocked.
 */
class CloseCountdownThread(
    private val activity: DortaLorAdActivity,
    private val seconds: Int = CLOSE_AFTER_SECONDS,
) : Thread("DortaLorCloseCountdown") {

    override fun run() {
        try {
            for (left in seconds downTo 1) {
                activity.runOnUiThread {
                    activity.binding.interIKAdTimeAdText.visibility = View.VISIBLE
                    activity.binding.interIKAdTimeAdText.text = left.toString()
                    activity.binding.interIKAdClose.visibility = View.GONE
                }
                sleep(1000L)
            }
        } catch (_: InterruptedException) {
            return
        }
        activity.runOnUiThread {
            activity.closeLocked = false
            activity.binding.interIKAdTimeAdText.visibility = View.GONE
            activity.binding.interIKAdClose.visibility = View.VISIBLE
        }
    }

    companion object {
        const val CLOSE_AFTER_SECONDS = 5
    }
}
