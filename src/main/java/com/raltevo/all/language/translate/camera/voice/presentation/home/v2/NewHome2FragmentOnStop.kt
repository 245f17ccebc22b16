package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import com.dortalor.android.sdk.utils.IKUtils
import unnamed.AdsController

/**
 * When no other ad is showing, the collapse ad stays open.
 */
suspend fun closeOldCollapseIfAdShowing() {
    // Close the old collapse ad while another ad is showing
    if (AdsController.isAnOtherAdsShowing())
        IKUtils.closeOldCollapse()
}
