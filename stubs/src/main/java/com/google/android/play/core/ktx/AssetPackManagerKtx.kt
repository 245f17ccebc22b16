/* Stand-in for Play Asset Delivery's Kotlin extensions (asset-delivery-ktx is not served). */
@file:JvmName("AssetPackManagerKtx")

package com.google.android.play.core.ktx

import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStates
import kotlinx.coroutines.tasks.await

suspend fun AssetPackManager.requestPackStates(packs: List<String>): AssetPackStates = getPackStates(packs).await()
