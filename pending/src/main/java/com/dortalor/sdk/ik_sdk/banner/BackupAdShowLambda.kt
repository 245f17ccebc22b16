/*
 * Tries a backup banner after a failed show. It takes the adapter and ad unit from
 * BannerAdManager, picks a MAX or Pangle controller, and hands loading to NetworkAdLoader. Any
 * missing step reports the caller's adError to callback.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup2.SdkLog

internal suspend fun showBackupAd(
    callback: AdShowCallback,
    adError: IKAdError,
    adUnitId: String,
    placement: String,
) {
    val adapter = BannerAdManager.getAdapter()
    // A missing or disabled adapter stops here. The failure passes on the adError received, not a
    // new error.
    if (adapter == null || !adapter.enable) {
        SdkLog.logDebug("BannerController") { "loadAndShowBackupAd_ onAdShowFail" }
        callback.onAdShowFail(adError, adUnitId, "unknown")
        return
    }

    // A null unit also fails with the original error, before any network is chosen.
    val adUnit = BannerAdManager.loadUnit(adapter)
    if (adUnit == null) {
        callback.onAdShowFail(adError, adUnitId, "unknown")
        return
    }

    // Only MAX and Pangle can serve the backup banner
    val controller =
        when {
            // adNetwork is compared with the enum's value, not the enum itself. For example, a
            // value equal to AD_MAX.value selects getAdapterMax().
            adapter.adNetwork == AdNetwork.AD_MAX.value -> BannerAdManager.getAdapterMax()
            adapter.adNetwork == AdNetwork.AD_PAG.value -> BannerAdManager.getAdapterPag()
            else -> null
        }

    // This covers both an unsupported network and a getter that returns null.
    if (controller == null) {
        SdkLog.logDebug("BannerController") { "loadAndShowBackupAd_ onAdShowFail_ network invalid" }
        callback.onAdShowFail(adError, adUnitId, "unknown")
        return
    }

    SdkLog.logDebug("BannerController") { "loadAndShowBackupAd_ loadSingleAdTimeout" }

    // The load runs with timekeeping off, and placement is passed as context. The listener gets
    // the same adUnitId, controller and placement so it can forward results to callback.
    NetworkAdLoader.loadAd(
        adController = controller,
        scope = BannerAdManager.getScope(),
        context = placement,
        adUnit = adUnit,
        adUnitId = adUnitId,
        timekeeping = false,
        callback = LoadAndShowBackupListener(callback, adUnitId, controller, placement),
    )
}
