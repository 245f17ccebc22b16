/*
 * Re-runs the ad flow for an AdController. When ConsentChecker.isAdAllowed() is false, it logs a
 * "reCallLoadAd" event and launches a LoadAdCoroutine. Otherwise it tracks a "pre_show" event
 * flagged as a recall and launches a PreShowCoroutine wired to an IkmWidgetAdViewCallback. Both
 * branches launch into manager.scope rather than the scope passed to invoke, so invoke returns at
 * once and the launched work lives as long as the manager's scope.
 */
package com.dortalor.sdk.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineDispatcherRunner
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CoroutineDispatchers
import unnamed.EmojiCompatListener
import unnamed.RemoteConfigTask
import unnamed.ResourceUtils

internal class RecallAdCoroutine(private val manager: AdController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When ads are not allowed, a load is started instead of a show, and the early return
        // keeps the two from both running.
        if (!ConsentChecker.isAdAllowed()) {
            manager.logEvent("reCallLoadAd", RemoteConfigTask(11))
            val loadAd = LoadAdCoroutine(manager)
            manager.scope.launch(ResourceUtils.launchContext(), block = AdCoroutineRunner(loadAd))
            return
        }
        AdController.trackEvent("pre_show", manager.placementKey, "recall_ad" to "yes")
        val viewCallback = IkmWidgetAdViewCallback(manager)
        val preShow = PreShowCoroutine(manager, viewCallback)
        manager.scope.launch(
            EmojiCompatListener.combine(ResourceUtils.launchContext(), CoroutineDispatchers.background),
            block = AdCoroutineDispatcherRunner(preShow)
        )
    }

    companion object {
        /** Builds the "loadFail: " message for the premium-user error code. */
        @JvmStatic
        internal fun loadFailMessage(): String = "loadFail: " + IKSdkErrorCode.USER_PREMIUM
    }
}
