package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Puts an ad that loaded after its load timed out into the loader's cache (AdLoadTask). */
internal class LoadedAdReporter(
    private val loader: NetworkAdLoader,
    private val ad: IKSdkBaseLoadedAd?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.log("loaded after timeout")
        if (ad != null) loader.handleLoadedAd(ad)
    }
}

/** Caches the ad loaded by one step of a sequential load (NextAdLoadCallback). */
internal class NextLoadedRunner(
    private val loader: NetworkAdLoader,
    private val ad: IKSdkBaseLoadedAd,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.handleLoadedAd(ad)
    }
}

/** Caches the ad loaded by one unit of a parallel load (ParallelAdLoadCallback). */
internal class ParallelLoadedRunner(
    private val loader: NetworkAdLoader,
    private val ad: IKSdkBaseLoadedAd,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.handleLoadedAd(ad)
    }
}

/** Caches the ad of a single-unit load (LoadSingleAdListener). */
internal class LoadedAdHolder(
    private val loader: NetworkAdLoader,
    private val ad: IKSdkBaseLoadedAd,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.handleLoadedAd(ad)
    }
}

/** One unit of a parallel load: waits for a permit, then loads the unit. */
internal class ParallelLoadBlock(
    private val semaphore: Semaphore,
    private val adLoader: NetworkAdLoader,
    private val backupScope: CoroutineScope,
    private val placement: String,
    private val dto: com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto,
    private val priority: Int
) {
    suspend operator fun invoke(): Boolean = semaphore.withPermit {
        adLoader.loadAdForDto(backupScope, placement, dto, priority, false)
    }
}

/**
 * Passes the result of an adapter load (LoadAdRunner) to the listener held in the ref, once, then
 * clears it.
 */
internal class LoadAdCallback(
    private val loadedAdRef: Ref.ObjectRef<AdLoadListener?>,
    private val adLoader: NetworkAdLoader
) : AdLoadListener {
    override fun onAdLoaded() {
        adLoader.log("loadAd onAdLoaded")
        loadedAdRef.element?.onAdLoaded()
        loadedAdRef.element = null
    }

    override fun onAdLoadFail(error: IKAdError) {
        adLoader.log("loadAd onAdLoadFail $error")
        loadedAdRef.element?.onAdLoadFail(error)
        loadedAdRef.element = null
    }
}
