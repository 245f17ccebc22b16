package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback

/**
 * A loaded full-screen house ad as DortaLorAdActivity shows it: its format (DISPLAY or VIDEO), the
 * view of a display ad, and the callback its events go to.
 */
class FullScreenAdData(
    val format: String,
    val content: AdContentView?,
    val callback: DortaLorAdFullScreenCallback?,
)
