package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnGoogleAdIdReadListener

/**
 * Adjust's callbacks of the SDK: an attribution change is classified and stored
 * (AdjustInitializer.handleAttribution); the Google advertising id, once read, becomes the
 * analytics user id.
 */
internal class AdjustListener(private val context: Context) : OnAttributionChangedListener, OnGoogleAdIdReadListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        runCatching { AdjustInitializer.handleAttribution(context, attribution) }
    }

    override fun onGoogleAdIdRead(googleAdId: String?) {
        runCatching { AdIdFetcher.setUserId2(context, googleAdId) }
    }
}
