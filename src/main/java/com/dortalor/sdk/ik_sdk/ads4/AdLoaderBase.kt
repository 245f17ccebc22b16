package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/** Base of a format controller: one loader per ad network, its scope and its showing flag. */
abstract class AdLoaderBase {

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    var isShowing: Boolean = false
        private set

    abstract val adFormat: IKAdFormat

    abstract fun getAdMobLoader(): NetworkAdLoader?

    abstract fun getAdManagerLoader(): NetworkAdLoader?

    open fun getMaxLoader(): NetworkAdLoader? = null

    open fun getPagLoader(): NetworkAdLoader? = null

    open fun setShowingAd(showing: Boolean) {
        isShowing = showing
    }

    open fun log(tag: String, message: () -> Any?) {
        SdkLog.logSdk("IK${adFormat.name}C") { "$tag:${message()}" }
    }

    fun loaderOf(network: AdNetwork): NetworkAdLoader? = when (network) {
        AdNetwork.AD_MOB -> getAdMobLoader()
        AdNetwork.AD_MANAGER -> getAdManagerLoader()
        AdNetwork.AD_MAX -> getMaxLoader()
        AdNetwork.AD_PAG -> getPagLoader()
        else -> null
    }

    /** Adds one priority entry per loaded ad of [network], at most [limit] of them. */
    suspend fun processNetwork(list: ArrayList<SDKAdPriorityDto>, network: AdNetwork, limit: Int) {
        loaderOf(network)?.getLoadedAds(false, limit)?.forEach {
            list.add(SDKAdPriorityDto(network.value, it.adPriority, it.showPriority))
        }
    }

    /** The gate a show fails at (premium user, another ad showing), or null when the ad may show. */
    open fun showGate(screen: String): IKSdkErrorCode? = when {
        !ConsentChecker.check() -> IKSdkErrorCode.USER_PREMIUM
        isShowing -> IKSdkErrorCode.OTHER_ADS_SHOWING
        else -> null
    }

    /** The adapters of this format's config; null when it has none. */
    open suspend fun loadAdapters(): List<IKAdapterDto>? = null

    /** Loads of [loadAd] not yet ended: one counts from its call, before its config is read and its loaders start. */
    protected val loadsUnderWay: MutableSet<Job> = ConcurrentHashMap.newKeySet()

    /** Loads every enabled adapter of [loadAdapters] side by side; one load is enough. */
    fun loadAd(screen: String, listener: AdLoadListener) {
        val load = scope.launch(start = CoroutineStart.LAZY) {
            if (!ConsentChecker.check()) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
                return@launch
            }
            val adapters = loadAdapters()?.filter { it.enable }.orEmpty()
            if (adapters.isEmpty()) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                return@launch
            }
            val loaded = AtomicInteger(0)
            adapters.map { dto ->
                launch {
                    val loader = AdNetwork.entries.firstOrNull { it.value == dto.adNetwork }?.let { loaderOf(it) }
                    loader?.screenName = screen
                    loader?.loadAd(this, dto, object : AdLoadListener {
                        override fun onAdLoaded() {
                            loaded.incrementAndGet()
                        }

                        override fun onAdLoadFail(error: IKAdError) = Unit
                    })
                }
            }.joinAll()
            log("loadAd") { "$screen, loaded=${loaded.get()}" }
            if (loaded.get() > 0) listener.onAdLoaded() else listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
        loadsUnderWay += load
        load.invokeOnCompletion { loadsUnderWay -= load }
        load.start()
    }

    companion object {
        @JvmStatic
        fun cancelJob(job: Job?) {
            job?.cancel()
        }
    }
}
