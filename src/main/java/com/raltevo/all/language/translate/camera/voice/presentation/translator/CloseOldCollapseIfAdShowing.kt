/*
 * Calls IKUtils.closeOldCollapse only when AdTracker.isAnOtherAdsShowing returns true; otherwise
 * it does nothing.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import com.dortalor.android.sdk.utils.IKUtils
import unnamed.AdTracker

suspend fun closeOldCollapseIfAdShowing() {
    if (AdTracker.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
