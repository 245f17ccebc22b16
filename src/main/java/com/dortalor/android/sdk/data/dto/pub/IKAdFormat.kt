package com.dortalor.android.sdk.data.dto.pub

import androidx.annotation.Keep

/**
 * Ad formats of the SDK. The value is the format's name in the remote config and in tracking.
 */
@Keep
enum class IKAdFormat(val value: String) {
    BANNER("banner"),
    BANNER_INLINE("banner_inline"),
    BANNER_COLLAPSE("banner_collapse"),
    BANNER_COLLAPSE_C1("banner_collapse_c1"),
    BANNER_COLLAPSE_C1_BN("banner_collapse_c1_bn"),
    BANNER_COLLAPSE_C1_IL("banner_collapse_c1_il"),
    BANNER_COLLAPSE_C2("banner_collapse_c2"),
    MREC("mrec"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    NATIVE_FULL("native_full"),
    INTER("inter"),
    OPEN("open"),
    REWARD("reward"),
    REWARD_INTER("reward_inter"),
}
