/*
 * Loads ads for one label. After a consent check and a config reload, it takes the enabled
 * adapters with that label, ordered by ShowPriorityComparator, and launches one LoadAdLambda per
 * adapter in the given scope. It waits for all of them, tells the callback whether any succeeded
 * and logs the outcome. The child jobs share one AtomicInteger counter, which is read only after
 * they finish.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class LoadAdaptersLambda(
    private val callback: NamedLoadListener,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without consent it stops before touching config and reports USER_PREMIUM.
        if (!ConsentChecker.isGranted()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        AdController.loadConfig()

        val config = AdController.sdkConfig ?: run {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Keeps enabled adapters whose label matches; e.g. A(enabled, "x"), B(disabled, "x") and
        // C(enabled, "y") with label "x" leave only A.
        val adaptersForLabel: List<IKAdapterDto>? = config
            .adapters
            ?.filter { it.enable && it.label == label }
            ?.sortedWith(ShowPriorityComparator())

        if (adaptersForLabel.isNullOrEmpty()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // Load every matching adapter in parallel and count the successful ones.
        val succeeded = AtomicInteger(0)
        val fanOut: List<Job> = adaptersForLabel.map { adapter ->
            scope.launch(block = LoadAdLambda(label, adapter, scope, succeeded))
        }
        // Suspends until every launched job finishes, so the counter is read only afterwards.
        fanOut.joinAll()

        // One success is enough: 1 of 3 adapters succeeding still calls onAdLoaded.
        if (succeeded.get() > 0) {
            callback.onAdLoaded()
            AdController.logAction("loadAdLabel") { labelLoaded(label) }
        } else {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdController.logAction("loadAdLabel") { labelLoadFail(label) }
        }
    }

    companion object {
        @JvmStatic
        fun labelLoaded(label: String): String = label + ", loaded"

        @JvmStatic
        fun labelLoadFail(label: String): String = label + ", load fail"
    }
}
