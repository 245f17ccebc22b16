/*
 * When AdTracker.isAnOtherAdsShowing returns true, calls IKUtils.closeOldCollapse; otherwise it
 * does nothing.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import com.dortalor.android.sdk.utils.IKUtils
import unnamed.AdTracker

internal suspend fun HomeFragment2.closeCollapseIfAdsShowing() {
    if (AdTracker.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
