// A loaded MAX native ad: the loader that holds it, destroyed with the ad.
package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

class LoadedAd(@JvmField val ad: MaxNativeAdLoader?, @JvmField var maxAd: MaxAd? = null)
