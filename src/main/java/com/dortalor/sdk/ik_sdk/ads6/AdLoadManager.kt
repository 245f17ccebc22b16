package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.ads2.AdLoaderHelper
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.ads3.AdLoaderCore
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.db.fetchSdkOpen
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdMobLoader
import com.dortalor.sdk.ik_sdk.pangle.PagAppOpenLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The app-open ad controller: loads the open ads of every network from the open-ad config, and
 * shows the loaded one of highest priority, reloading after each close or show failure.
 */
object AdLoadManager {

    private const val TAG = "IKOpenAdC"

    @JvmStatic
    val instance: AdLoadManager
        get() = this

    @JvmField
    val adScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The open-ad config read by [prepare]; its adapters are the loads to run. */
    @Volatile
    var baseDto: IKSdkOpenDto? = null

    internal val adMobLoader: Lazy<AdMobLoader> = lazy { AdMobLoader() }

    val adManagerLoader: Lazy<AdLoaderCore> = lazy { AdLoaderCore() }

    /** Null when the MAX SDK is not available. */
    internal val maxLoader: Lazy<AdLoaderHelper?> =
        lazy { if (AdState.isMaxAvailable()) AdLoaderHelper() else null }

    /** Null when the Pangle SDK is not present. */
    val pagAppOpenLoader: Lazy<PagAppOpenLoader?> =
        lazy { if (PangleHelper.hasPangleSdk()) PagAppOpenLoader() else null }

    @Volatile
    private var loading = false

    @Volatile
    private var showing = false

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    fun isLoading(): Boolean = loading

    fun setShowing(isShowing: Boolean) {
        showing = isShowing
    }

    fun isShowing(): Boolean = showing

    /** Reads the open-ad config. */
    suspend fun prepare() {
        baseDto = fetchSdkOpen()
    }

    @JvmStatic
    fun log(tag: String, message: () -> Any?) {
        SdkLog.logSdk(TAG) { "$tag:${message()}" }
    }

    /** Loads the given adapters side by side; the listener hears once all have finished. */
    fun loadAds(adapters: List<IKAdapterDto>, listener: AdLoadListener) {
        adScope.launch {
            with(LoadFirstAdsLambda(adapters, listener)) { invoke() }
        }
    }

    /** Loads the open ads of a placement ("start" and the placement's label come from the config). */
    fun loadAdByType(placement: String, listener: AdLoadListener) {
        adScope.launch {
            AdLoadCoroutine(listener, placement).load()
        }
    }

    /** Whether any network holds a loaded open ad. */
    suspend fun isAdAvailable(): Boolean = coroutineScope { with(AwaitAllAdsLambda(false)) { awaitAllAds() } }

    /** Adds one priority entry per loaded open ad of [network], at most [limit] of them. */
    suspend fun loadAdsForNetwork(list: ArrayList<SDKAdPriorityDto>, network: AdNetwork, limit: Int) {
        val loader: NetworkAdLoader? = when (network) {
            AdNetwork.AD_MOB -> adMobLoader.value
            AdNetwork.AD_MANAGER -> adManagerLoader.value
            AdNetwork.AD_MAX -> maxLoader.value
            AdNetwork.AD_PAG -> pagAppOpenLoader.value
            else -> null
        }
        loader?.getLoadedAds(false, limit)?.forEach {
            list.add(SDKAdPriorityDto(network.value, it.adPriority, it.showPriority))
        }
    }

    /**
     * Shows the loaded open ad of highest priority on [activity]; the show events go to
     * [listener].
     */
    fun showAd(activity: Activity, placement: String, listener: AdEventCallback) {
        val showHelper = AdShowCallback(listener)
        if (showing) {
            log("showAds") { "$placement, an ad is showing" }
            return
        }
        adScope.launch(Dispatchers.Main) {
            val jobRef = Ref.ObjectRef<Job?>()
            ShowAdsCoroutine(
                ArrayList(),
                jobRef,
                showHelper,
                activity,
                placement,
                AdShowListener(jobRef, showHelper, activity)
            )(this)
        }
    }

    /** A failed show: the caller hears of the error. */
    suspend fun handleShowFailed(activity: Activity, placement: String, error: IKAdError, callback: AdShowCallback) {
        coroutineScope {
            ShowAdErrorCoroutine(activity, placement, error, callback)(this)
        }
    }

    fun showAdError(activity: Activity, placement: String, error: IKAdError, callback: AdShowCallback) {
        log("showAds") { "$placement, show error $error" }
        callback.onAdShowFail(error)
    }
}
