/*
 * Enumerates ad networks, each carrying a mutable string identifier value.
 */
package com.dortalor.android.sdk.data.dto

enum class AdNetwork(var value: String) {
    AD_MOB("admob"),
    AD_MAX("adMax"),
    AD_MANAGER("adGam"),
    AD_PAG("adPAG")
}
