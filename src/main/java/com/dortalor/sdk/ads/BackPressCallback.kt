package com.dortalor.sdk.ads

import androidx.activity.OnBackPressedCallback
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity

/**
 * Back press on the ad screen before API 33: dismisses once closing is unlocked.
 */
class BackPressCallback(private val activity: DortaLorAdActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        DortaLorAdActivity.onBackPressedDismiss(activity)
    }
}
