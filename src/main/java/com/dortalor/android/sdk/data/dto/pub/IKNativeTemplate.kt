/*
 * Declares a closed set of three layout constants; ordinals follow declaration order.
 */
package com.dortalor.android.sdk.data.dto.pub

enum class IKNativeTemplate {
    NORMAL_LAYOUT,
    EXIT_LAYOUT,
    BANNER_LAYOUT
}
