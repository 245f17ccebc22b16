package com.dortalor.android.sdk.data.dto.pub

/**
 * The device's connectivity as the SDK reads it.
 */
enum class SDKNetworkType {
    NotConnect,
    Wifi,
    Mobile,
    Other
}
