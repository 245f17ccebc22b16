package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.dortalor.sdk.ik_sdk.interstitial.AdContainerView
import kotlinx.coroutines.CoroutineScope
import unnamed.InterAdManager

/**
 * Shows a new ad container dialog. The activity must be an AppCompatActivity, or the cast throws.
 */
internal class ShowH5DialogLambda(
    private val adState: InterAdManager,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Each call replaces any container already held in adState.
        adState.container = AdContainerView()
        return adState.container?.show((activity as AppCompatActivity).supportFragmentManager, "IkmInterAdH5Dialog")
    }
}
