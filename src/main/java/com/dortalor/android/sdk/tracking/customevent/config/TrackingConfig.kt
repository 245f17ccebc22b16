package com.dortalor.android.sdk.tracking.customevent.config

import com.google.gson.annotations.SerializedName

/**
 * Root config object — deserialized from remote JSON.
 * Supports both DEAR and CEO rules.
 *
 * JSON format:
 * ```json
 * {
 *   "dear_rules": [...],
 *   "ceo_thresholds": [...],
 *   "config": { ... }
 * }
 * ```
 */
data class TrackingConfig(
    val config: GlobalConfig,
    @SerializedName("dear_rules") val dearRules: List<DearRuleConfig> = emptyList(),
    @SerializedName("ceo_thresholds") val ceoThresholds: List<CeoThresholdConfig> = emptyList()
)
