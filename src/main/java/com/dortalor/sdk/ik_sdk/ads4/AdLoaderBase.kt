package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Base of a format controller: one loader per ad network, its scope and its showing flag. */
abstract class AdLoaderBase {

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    var isShowing: Boolean = false
        private set

    abstract val adFormat: IKAdFormat

    abstract fun getAdMobLoader(): AdLoader2?

    abstract fun getAdManagerLoader(): AdLoader2?

    open fun getMaxLoader(): AdLoader2? = null

    open fun getPagLoader(): AdLoader2? = null

    open fun setShowingAd(showing: Boolean) {
        isShowing = showing
    }

    open fun log(tag: String, message: () -> Any?) {
        SdkLog.logSdk("IK${adFormat.name}C") { "$tag:${message()}" }
    }

    fun loaderOf(network: AdNetwork): AdLoader2? = when (network) {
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

    companion object {
        @JvmStatic
        fun cancelJob(job: Job?) {
            job?.cancel()
        }
    }
}
