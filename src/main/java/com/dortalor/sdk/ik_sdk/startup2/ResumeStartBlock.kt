// The resume (app-open) ad on a return to the foreground: shown over the app's resume layer when the app lets it.
package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import kotlinx.coroutines.CoroutineScope
import unnamed.AdTracker
import unnamed.AdsSdkController
import kotlin.coroutines.Continuation

class ResumeStartBlock(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = AdConfig.currentActivity() ?: return
        if (!AdTracker.canShowOpenAd || AdConfig.resumeHolder == null || AdConfig.resumeAdShowing) return
        if (activity.javaClass !in AdsSdkController.resumeAdActivities || ExcludedActivityChecker.isInExcludedActivity()) return
        if (FullScreenAdChecker { DeferredLog.logFunctionAsync("showResumeAd") { it } }()) return
        AdConfig.resumeAdShowing = true
        AdLoadManager.showAd(activity, "resume", ResumeAdCallback())
    }
}
