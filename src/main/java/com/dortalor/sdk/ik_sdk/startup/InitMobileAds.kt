/*
 * Initializes the Mobile Ads SDK, doing nothing when SdkInitializer has no app context yet.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.google.android.gms.ads.MobileAds

internal fun initMobileAds() {
    val context = SdkInitializer.appContext ?: return
    MobileAds.initialize(context)
}
