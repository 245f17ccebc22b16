// How a load walks the ad units; its name goes into the load tracking value.
package com.dortalor.sdk.ik_sdk.ads

enum class AdLoadStrategy {
    SEQUENTIALLY;

    val strategyName: String get() = name.lowercase()
}
