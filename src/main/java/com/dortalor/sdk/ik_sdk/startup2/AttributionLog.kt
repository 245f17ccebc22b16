package com.dortalor.sdk.ik_sdk.startup2

import com.adjust.sdk.AdjustAttribution

/** The log line of an Adjust attribution change. */
internal class AttributionLog(private val attribution: AdjustAttribution?) : () -> String {
    override fun invoke(): String = AdjustInitializer.attributionToString(attribution)
}
