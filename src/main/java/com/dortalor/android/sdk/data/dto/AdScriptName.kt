/*
 * Builds underscore-joined label strings for ad loads and ad shows, each prefixed by a source that
 * becomes fcm whenever FcmHelper.featureEnabled is true and default otherwise.
 */
package com.dortalor.android.sdk.data.dto

import com.dortalor.sdk.ik_sdk.ads.AdLoadStrategy
import com.dortalor.sdk.ik_sdk.startup2.FcmHelper

object AdScriptName {
    private const val DEFAULT_AD_PRIORITY = -1

    enum class Source(val value: String) {
        DEFAULT("default"),
        FCM("fcm")
    }

    enum class Flow(val value: String) {
        START("start"),
        IN_APP("inapp");

        companion object {
            fun from(value: String?): Flow {
                // Null or unrecognized values fall back to IN_APP rather than failing.
                return entries.firstOrNull { it.value == value } ?: IN_APP
            }
        }
    }

    enum class AdType(val value: String) {
        NORMAL("normal"),
        BACKUP("backup")
    }

    private fun currentSourceValue(): String = if (FcmHelper.featureEnabled) {
        Source.FCM.value
    } else {
        Source.DEFAULT.value
    }

    fun getLoadValue(loadMode: AdLoadStrategy, adType: AdType, flow: Flow): String {
        // For example, with FCM off, a BACKUP load in the START flow gives
        // default_<strategyName>_backup_start.
        return "${currentSourceValue()}_${loadMode.strategyName}_${adType.value}_${flow.value}"
    }

    fun getShowValue(adPriority: Int = DEFAULT_AD_PRIORITY): String {
        // Called with no argument, this yields default_-1 or fcm_-1.
        return "${currentSourceValue()}_${adPriority}"
    }
}
