/*
 * Shows a collapsible banner for a placement by trying ad units in order until one is shown. After
 * a consent check, it loads the config from CollapseAdHelper and keeps only AD_MANAGER and AD_MOB
 * adapters. AdapterFilter, run on Dispatchers.Default, turns those adapters into the candidates.
 * showAdUnit then tries each candidate, with a BannerDelegateListener wrapping one shared
 * BannerCollapseListener. A consent failure goes straight to the caller's listener with
 * USER_PREMIUM. Every later failure goes through the BannerCollapseListener with
 * NO_AD_FROM_SERVER.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowCollapseAdsCoroutine(
    private val listener: AdShowCallback,
    private val placement: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val source: String,
) {
    suspend operator fun invoke() {
        // This failure goes straight to the listener because showAdState is not built yet, so
        // BannerCollapseListener never sees it.
        if (!ConsentChecker.check()) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM), placement, "unknown")
            SdkLog.logDebug(TAG) { logShowFailPremium() }
            return
        }
        SdkLog.logDebug(TAG) { describeEnable(widgetDetail) }
        // One wrapper serves the whole call: the failures reported below and each unit's delegate
        // all go through it.
        val showAdState = BannerCollapseListener(listener, source, widgetDetail)
        val adData = CollapseAdHelper.instance.loadDto()
        // A null config or null adapter list yields null, which the check below treats the same as
        // an empty list.
        val adapters = adData?.adapters?.filter {
            it.adNetwork in listOf(
                AdNetwork.AD_MANAGER.value,
                AdNetwork.AD_MOB.value
            )
        }

        if (adapters.isNullOrEmpty()) {
            showAdState.onAdShowFail(
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
                placement,
                "unknown"
            )
            SdkLog.logDebug(TAG) { logShowFailNoAdServer() }
        } else {
            // The result can be empty even when adapters is not, which is why it is checked again
            // separately.
            val groupAdapters = withContext(Dispatchers.Default) {
                AdapterFilter(adapters).invoke(this)
            }

            if (groupAdapters.isEmpty()) {
                showAdState.onAdShowFail(
                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
                    placement,
                    "unknown"
                )
                SdkLog.logDebug(TAG) { logShowFailNoAdRetry() }
            } else {
                var isSuccess = false
                // Candidates are tried in the order AdapterFilter returns them; e.g. with three,
                // if the first returns false and the second true, the third is never tried.
                for (ad in groupAdapters) {
                    isSuccess = CollapseAdHelper.instance.showAdUnit(
                        widgetDetail,
                        source,
                        ad.first,
                        ad.third,
                        BannerDelegateListener(showAdState)
                    )
                    if (isSuccess) {
                        break
                    }
                }
                // This is reached only when every candidate returned false, and one failure is
                // reported no matter how many were tried.
                if (!isSuccess) {
                    showAdState.onAdShowFail(
                        IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
                        placement,
                        "unknown"
                    )
                    SdkLog.logDebug(TAG) { logShowFailNoAd() }
                }
            }
        }
    }

    companion object {
        private const val TAG = "IKBannerCollapseC"
        private fun logShowFailPremium(): String {
            return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}"
        }

        private fun describeEnable(widgetDetail: IKSdkProdWidgetDetailDto): String {
            return "showAdsCollapse_ enable=${widgetDetail.enable} "
        }

        private fun logShowFailNoAdServer(): String {
            return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
        }

        private fun logShowFailNoAdRetry(): String {
            return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
        }

        private fun logShowFailNoAd(): String {
            return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
        }
    }
}
