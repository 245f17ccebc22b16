/*
 * Describes a remove-ads purchase offer; DEFAULT supplies an enabled offer, and type falls back to
 * "pur".
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class RemoveAdModel(
    val enable: Boolean,
    val productId: String,
    val price: String,
    val type: String = "pur"
) {
    companion object {
        @JvmField
        val DEFAULT = RemoveAdModel(true, "life_time_remove_ads_699", "$6.99")
    }
}
