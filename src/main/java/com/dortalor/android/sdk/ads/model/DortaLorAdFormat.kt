package com.dortalor.android.sdk.ads.model

/**
 * DortaLorAdActivity checks value against its ad data's format to decide whether to play video.
 */
enum class DortaLorAdFormat(var value: String) {
    DISPLAY("DISPLAY"),
    VIDEO("VIDEO");
}
