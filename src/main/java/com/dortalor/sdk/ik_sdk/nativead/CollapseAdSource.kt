package com.dortalor.sdk.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Gives BannerCollapseShower an ad of its show (the collapse popup's banner), or null when there is none. */
interface CollapseAdSource {
    suspend fun load(): IKSdkBaseLoadedAd?
}
