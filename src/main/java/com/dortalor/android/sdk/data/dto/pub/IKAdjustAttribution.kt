/*
 * Holds Adjust's install attribution as a plain data class for the app, with every field nullable
 * and defaulting to null. The secondary constructor builds it from an AdjustAttribution.
 */
package com.dortalor.android.sdk.data.dto.pub

import androidx.annotation.Keep
import com.adjust.sdk.AdjustAttribution

/**
 * The install attribution Adjust reports, as the SDK hands it to the app.
 */
@Keep
data class IKAdjustAttribution(
    val trackerToken: String? = null,
    val trackerName: String? = null,
    val network: String? = null,
    val campaign: String? = null,
    val adgroup: String? = null,
    val creative: String? = null,
    val clickLabel: String? = null,
    val adid: String? = null,
    val costType: String? = null,
    val costAmount: Double? = null,
    val costCurrency: String? = null,
    val fbInstallReferrer: String? = null,
) {
    /**
     * Passes the attribution's fields by position, so their order must match the primary
     * constructor's parameters. adid gets null here rather than a value from the attribution.
     */
    constructor(attribution: AdjustAttribution) : this(
        attribution.trackerToken,
        attribution.trackerName,
        attribution.network,
        attribution.campaign,
        attribution.adgroup,
        attribution.creative,
        attribution.clickLabel,
        null,
        attribution.costType,
        attribution.costAmount,
        attribution.costCurrency,
        attribution.fbInstallReferrer,
    )
}
