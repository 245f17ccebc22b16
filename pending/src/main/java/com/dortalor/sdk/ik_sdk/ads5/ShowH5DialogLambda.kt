package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.sdk.ik_sdk.interstitial.AdContainerView
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.ads5.AdShowHolder
import unnamed.mi

/**
 * Shows a new ad container dialog. The activity must be an mi, or the cast throws.
 */
internal class ShowH5DialogLambda(
    private val adState: AdShowHolder,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Each call replaces any container already held in adState.
        adState.container = AdContainerView()
        return adState.container?.show((activity as mi).supportFragmentManager, "IkmInterAdH5Dialog")
    }
}
