package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import unnamed.AdsController
import com.dortalor.android.sdk.utils.IKUtils

/**
 * Does nothing unless another ad is currently showing.
 */
internal suspend fun NewHome5Fragment.closeOldCollapseIfOtherAdsShowing() {
    if (AdsController.isAnOtherAdsShowing()) {
        // Close the old collapsible banner while another ad is showing
        IKUtils.closeOldCollapse()
    }

}
