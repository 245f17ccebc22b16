package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import com.dortalor.android.sdk.utils.IKUtils
import unnamed.AdTracker

/**
 * Closes the old collapsible ad when another ad is currently showing.
 */
internal suspend fun closeOldCollapseIfAdShowing() {
    // Nothing is closed unless another ad is currently showing.
    if (AdTracker.instance.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
