/*
 * Decides whether a full-screen ad is showing. With no current activity it answers false.
 * Otherwise it answers true if any ad manager reports showing. Failing that, it answers true only
 * when the activity's class name contains a name from CustomConfigParser.history. Each step is
 * passed to the logger.
 */
package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import com.dortalor.sdk.ik_sdk.reward.RewardAdManager

internal class FullScreenAdChecker(private val logger: (String) -> Unit) {
    suspend operator fun invoke(): Boolean {
        val activity = kotlin.runCatching { AdConfig.currentActivity() }.getOrNull()
        val activityName = kotlin.runCatching { activity?.javaClass?.simpleName }.getOrNull()
        logger(
            "isFullScreenAdShowing:containAdsActivity name=" + "$activityName"
        )
        if (activity == null) return false
        val showingController = AdManager.isShowing || AdLoadManager.isShowing() || RewardAdManager.isShowing
        logger("isFullScreenAdShowing:controllerAdShowing=" + "$showingController")
        if (showingController) return true
        var hasActivity = false
        // The match is a case-insensitive substring test on the fully qualified class name, while
        // the log above uses the simple name. An empty history gives false.
        val iterator = CustomConfigParser.history.iterator()
        while (iterator.hasNext()) {
            // An unreadable entry ends the search.
            val historyName = kotlin.runCatching { iterator.next() }.getOrNull() ?: break
            if (activity.javaClass.name.contains(historyName, ignoreCase = true)) {
                hasActivity = true
                break
            }
        }
        logger("isFullScreenAdShowing:activityFound=" + "$hasActivity")
        return hasActivity
    }
}
