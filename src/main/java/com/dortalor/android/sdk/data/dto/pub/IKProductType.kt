package com.dortalor.android.sdk.data.dto.pub

/**
 * Two product kinds, each mapped to the string held in value.
 */
enum class IKProductType(val value: String) { INAPP("inapp"), SUBS("subscription") }
