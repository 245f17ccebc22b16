/*
 * Handles resume-ad events: each callback clears AdConfig.resumeAdShowing, logs under
 * "showResumeAd" through DeferredLog, and adjusts the floating translate UI on the activity of
 * AdConfig.resumeHolder. When the ad shows, the floating window is hidden; on dismissal or show
 * failure, the activity's ad container is hidden and the floating window is restored. The holder
 * must be a ResumeAdsLayer whose activity is a MainActivity, or the casts throw
 * ClassCastException.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import unnamed.ResumeAdsLayer

class ResumeAdCallback : AdEventCallback {

    override fun onAdShowed(value: Int) {
        DeferredLog.logFunctionAsync("showResumeAd") { "onAdsShowed" }
        AdConfig.resumeAdShowing = false
        val holder = AdConfig.resumeHolder
        // With no holder set, the UI changes are skipped but the flag is still cleared.
        if (holder != null) {
            val activity = (holder as ResumeAdsLayer).activity as MainActivity
            TranslateFloatingHolderService.hideFloating(activity)
        }
    }

    override fun onAdDismiss() {
        AdConfig.resumeAdShowing = false
        DeferredLog.logFunctionAsync("showResumeAd") { "onAdsDismiss" }
        val holder = AdConfig.resumeHolder
        if (holder != null) {
            val activity = (holder as ResumeAdsLayer).activity as MainActivity
            val adContainer: View = activity.binding.adContainer
            // Checked first so that a container that is already gone is left untouched.
            if (adContainer.visibility != View.GONE) adContainer.visibility = View.GONE
            TranslateFloatingHolderService.restoreFloating(activity)
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        val holder = AdConfig.resumeHolder
        if (holder != null) {
            val activity = (holder as ResumeAdsLayer).activity as MainActivity
            val adContainer: View = activity.binding.adContainer
            if (adContainer.visibility != View.GONE) adContainer.visibility = View.GONE
            TranslateFloatingHolderService.restoreFloating(activity)
        }
        AdConfig.resumeAdShowing = false
        DeferredLog.logFunctionAsync("showResumeAd") { "onAdsShowFail code=$error" }
    }

    /**
     * Empty, so this suspend callback does no work.
     */
    override suspend fun onAdShowSuspend(value: Int) {
    }
}
