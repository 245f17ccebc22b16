package com.dortalor.android.sdk.widgets

import kotlin.jvm.functions.Function0

/**
 * Same supplier shape as ReCallLoadAdCore5, but with the NATIVE_BANNER_AD message.
 */
class ReCallLoadAdCore7: Function0<String>{
    override fun invoke(): String {
        return "NATIVE_BANNER_AD viewGroup null"
    }
}
