package com.dortalor.android.sdk.widgets

import kotlin.jvm.functions.Function0

/**
 * Same supplier shape as ReCallLoadAdCoreNativeViewGroupNullLog, but with the NATIVE_BANNER_AD message.
 */
class ReCallLoadAdCoreNativeBannerViewGroupNullLog: Function0<String>{
    override fun invoke(): String {
        return "NATIVE_BANNER_AD viewGroup null"
    }
}
