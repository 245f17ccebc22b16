package com.dortalor.sdk.ik_sdk.ads5

import unnamed.AdAction

/**
 * The H5 (custom-countdown) preload a custom full-screen show may carry (ShowAdCustom's h5Config):
 * run before the show screen opens and again, as the reload, after the ad shows and after it is
 * dismissed.
 */
interface AdPreloader : AdAction {
    /** Loads the H5 preload's ad (ads5.PreloadAdLambda). */
    fun preload()

    /** Drops it (ads5.ClearAdLambda). */
    fun clear()
}
