/*
 * Supplies a fixed message saying the native view group is null.
 */
package com.dortalor.android.sdk.widgets

import kotlin.jvm.functions.Function0

class ReCallLoadAdCoreNativeViewGroupNullLog: Function0<String>{
    override fun invoke(): String {
        return "NATIVE viewGroup null"
    }
}
