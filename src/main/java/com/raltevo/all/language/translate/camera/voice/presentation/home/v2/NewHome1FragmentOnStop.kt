/*
 * Calls IKUtils.closeOldCollapse only when AdTracker.isAnOtherAdsShowing returns true, and
 * otherwise does nothing.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import unnamed.AdTracker
import com.dortalor.android.sdk.utils.IKUtils

internal suspend fun NewHome1Fragment.closeOldCollapseIfOtherAdsShowing() {
    if (AdTracker.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
