/*
 * Fixed SDK errors, each pairing a message with a numeric code (4000–4002, 4011); @JvmField
 * exposes each constant to Java as a static field.
 */
package com.dortalor.android.sdk.ads.model

data class DortaLorAdError(val message: String, val code: Int) {
    companion object {
        @JvmField
        val UNKNOWN = DortaLorAdError("unknown", 4000)
        @JvmField
        val AD_UNIT_INVALID = DortaLorAdError("adUnitId is null", 4001)
        @JvmField
        val AD_RESPONSE_INVALID = DortaLorAdError("ad response invalid", 4002)
        @JvmField
        val PRICE_NOT_VALID = DortaLorAdError("price not valid", 4011)
    }
}
