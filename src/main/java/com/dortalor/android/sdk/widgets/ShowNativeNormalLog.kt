/*
 * Supplies a fixed debug message for a null native banner view group.
 */
package com.dortalor.android.sdk.widgets

internal val ShowNativeNormalLog: () -> String = { "NATIVE_BANNER_AD viewGroup null" }
