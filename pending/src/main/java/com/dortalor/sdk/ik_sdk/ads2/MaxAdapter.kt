/*
 * Connects AppLovin MAX ads to the shared inline-banner base. A load is deferred while the MAX SDK
 * is not initialized, and the actual load runs as a LoadCoreAdTask on the IO dispatcher. Showing
 * either runs a ShowAdTask on the main dispatcher or attaches listeners to an ad that is already
 * loaded. Paid impressions go to Adjust, RevenueTracker and the show callback. Banner dimensions
 * are derived in pixels from a widget's configured size type, with a 320x250 dp fallback.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.inlinebanner.InlineBannerAd
import com.dortalor.sdk.ik_sdk.analytics.RevenueTracker
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.core.AppContextHolder
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.tracking.AdManager
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.loadCoroutineContext
import unnamed.notifyLoadFailed

class MaxAdapter : InlineBannerAd(adNetwork = AdNetwork.AD_MAX) {

    private val adConfig by lazy { AdConfig }

    companion object {
        /**
         * These are the adType values that resolveAdSize matches; any other string, or a null
         * type, gets the default size.
         */
        const val ADAPTIVE = "adaptive"
        const val NORMAL = "normal"
        const val MANUAL = "manual"
        const val MANUAL_WIDTH = "manual_width"
        const val MANUAL_HEIGHT = "manual_height"

        // Cho phép coroutine chờ khởi tạo gọi tới hàm load gốc của lớp cha
        @JvmStatic
        fun loadWithBase(
            adapter: MaxAdapter,
            scope: CoroutineScope,
            widgetDetail: IKAdapterDto,
            listener: AdLoadListener
        ) {
            // Code outside the class cannot call super, so the private superLoadAd bridges to it;
            // calling adapter.loadAd would repeat the MaxSdkState check.
            adapter.superLoadAd(scope, widgetDetail, listener)
        }
    }

    /**
     * Records the load start and checks that an application context exists, then suspends on the
     * IO dispatcher until LoadCoreAdTask finishes; outcomes reach the caller through listener.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        detailDto: IKAdUnitDto,
        adId: String,
        loadAdType: String,
        requestCount: Int,
        isPreload: Boolean,
        listener: AdLoadCallback
    ) {
        // --- Bắt đầu đo thời gian và lấy thông tin cơ bản ---
        val startTime = System.currentTimeMillis()
        // A null unit id becomes an empty string and a null priority becomes 0, so tracking and
        // the task get non-null values.
        val adUnitId = detailDto.adUnitId?.trim() ?: ""
        val adPriority = detailDto.adPriority ?: 0

        // This is tracked before the context check, so an attempt that fails for lack of context
        // is still recorded as started.
        AdManager.trackLoadStart(this, startTime, adPriority, adUnitId, adId)

        // Without an application context nothing is loaded: the listener is told of
        // CONTEXT_NOT_VALID and the method returns.
        val context = AppContextHolder.appContext ?: run {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(notifyLoadFailed(listener, adFormat, IKAdError(error), "loadCoreAd ", error))
            return
        }

        // --- Load quảng cáo trên luồng IO ---
        withContext(
            Dispatchers.IO,
            LoadCoreAdTask(
                this, adUnitId, listener, isPreload, detailDto, context,
                loadAdType, startTime, adPriority, adId, requestCount, scope, null
            )
        )
    }

    /**
     * Returns at once, and the ShowAdTask runs later in a main-dispatcher coroutine inside the
     * given scope, so cancelling that scope can stop it.
     */
    override fun showAd(
        activityContext: CoroutineScope,
        adUnitId: String,
        adId: String,
        callback: AdShowCallback
    ) {
        val task = ShowAdTask(this, adUnitId, adId, callback, null)
        activityContext.launch(
            Dispatchers.Main + Dispatchers.Main,
            block = AdCoroutineRunner(task, null)
        )
    }

    /**
     * originAd.loadedAd must be a MaxAdView or null: any other type makes the cast throw, and null
     * only skips the revenue listener.
     */
    override fun showAdWithAdObject(
        originAd: IKSdkBaseLoadedAd,
        adId: String,
        showAdType: String,
        callback: AdShowCallback
    ) {
        // Chuẩn bị script để gắn vào impression listener
        val scriptName = AdScriptName.getShowValue(originAd.adPriority)
        (originAd.loadedAd as MaxAdView?)?.setRevenueListener(
            createRevenueListener(
                adId,
                scriptName,
                callback
            )
        )
        // Ghi log khi bắt đầu show
        log("showAdWithAdObject start show")
        // Đặt listener callback cho originAd
        originAd.listener = ShowAdListener(callback, scriptName, this)
        log("showAdWithAdObject start show $adId")
        // This is called last, so both listeners are attached before the ad is handed over for
        // display.
        callback.onShowLoadedAd(originAd, scriptName, adFormat)
    }

    /**
     * When not yet initialized, this call returns as soon as the wait is launched in
     * activityContext; otherwise the base loadAd runs directly on the calling thread.
     */
    override fun loadAd(
        activityContext: CoroutineScope,
        widgetDetail: IKAdapterDto,
        listener: AdLoadListener
    ) {
        if (!MaxSdkState.initialized) {
            // SDK chưa khởi tạo: chờ trong coroutine rồi mới load
            val task = MaxAdLoadWaitCoroutine(this, activityContext, widgetDetail, listener, null)
            activityContext.launch(loadCoroutineContext(), block = AdCoroutineRunner(task, null))
        } else {
            super.loadAd(activityContext, widgetDetail, listener)
        }
    }

    private fun superLoadAd(
        scope: CoroutineScope,
        widgetDetail: IKAdapterDto,
        listener: AdLoadListener
    ) {
        super.loadAd(scope, widgetDetail, listener)
    }

    fun createRevenueListener(
        adId: String,
        scriptName: String,
        callback: AdShowCallback
    ): MaxAdRevenueListener {
        // Reports each paid impression to Adjust, then RevenueTracker, then the callback, all in
        // USD; adPlacement is read when the event fires, not when the listener is built.
        return MaxAdRevenueListener { ad ->
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(ad.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(adPlacement)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(adjustAdRevenue)
            RevenueTracker.trackRevenue(
                adFormat,
                ad.revenue,
                "USD",
                ad.adUnitId,
                ad.networkName ?: "unknown",
                adPlacement,
                adId
            )
            // runCatching keeps an exception from the show callback from escaping into the SDK
            // listener, after both tracking calls have run.
            runCatching {
                callback.onAdRevenuePaid(scriptName, adFormat)
            }
        }
    }

    /**
     * Returns (width, height) in pixels. A missing stored size, an unknown or null adType, or an
     * exception all fall back to the 320x250 dp default.
     */
    suspend fun resolveAdSize(
        context: Context,
        widgetId: String
    ): Pair<Int, Int> {
        val adSizeObj = fetchAdSize(widgetId) ?: return resolveSize(context)
        // Lấy width/height ban đầu từ cấu hình
        var width = adSizeObj.width ?: 0
        var height = adSizeObj.height ?: 0

        try {
            return when (adSizeObj.adType) {
                ADAPTIVE -> resolveSize(context)

                NORMAL -> resolveSize(context)

                MANUAL -> {
                    // For example, manual with 300x0 fails this check and gets the default, while
                    // 300x50 is converted from dp and used.
                    if (width <= 0 || height <= 0) {
                        return resolveSize(context)
                    }
                    // Convert DIP to Pixels
                    width = AppLovinSdkUtils.dpToPx(context, width)
                    height = AppLovinSdkUtils.dpToPx(context, height)
                    resolveSize(context, width, height)
                }

                MANUAL_WIDTH -> {
                    if (width == 0) {
                        return resolveSize(context)
                    }
                    // The result is the full screen width with the default 250 dp height; if
                    // reading the screen size throws, the whole default is used.
                    runCatching {
                        val screenWidth = ScreenMetrics.screenSize(context).first
                        resolveSize(context, screenWidth)
                    }.getOrNull() ?: resolveSize(context)
                }

                MANUAL_HEIGHT -> {
                    if (height <= 0) {
                        return resolveSize(context)
                    }
                    // Full screen width, with the configured height converted from dp; if the
                    // screen size cannot be read, the default size is used.
                    runCatching {
                        resolveSize(
                            context,
                            ScreenMetrics.screenSize(context).first,
                            AppLovinSdkUtils.dpToPx(context, height)
                        )
                    }.getOrNull() ?: resolveSize(context)
                }

                else -> resolveSize(context)
            }
        } catch (e: Exception) {
            // Anything thrown by the conversions or screen reads ends here, and the default size
            // is returned instead.
            return resolveSize(context)
        }
    }

    // Giá trị không hợp lệ (<= 0) được thay bằng kích thước mặc định 320x250 dp
    fun resolveSize(
        context: Context,
        width: Int = 0,
        height: Int = 0
    ): Pair<Int, Int> {
        // Defaults are converted from dp, but supplied values are taken as pixels unchanged; for
        // example, (0, 100) gives (dpToPx(320), 100).
        val resolvedWidth = if (width <= 0) AppLovinSdkUtils.dpToPx(context, 320) else width
        val resolvedHeight = if (height <= 0) AppLovinSdkUtils.dpToPx(context, 250) else height
        return Pair(resolvedWidth, resolvedHeight)
    }

    /**
     * Lấy đối tượng AdSizeDto.
     */
    suspend fun fetchAdSize(widgetId: String?): IKAdSizeDto? {
        // A null widgetId, an unknown widget or a widget without adSize all yield null, which
        // resolveAdSize treats as the default.
        return widgetId?.let {
            AdConfig
                .getWidgetDetail(it)
                ?.adSize
        }
    }
}
