/*
 * Turns connectivity callbacks into a cold Flow<Boolean>: each collector of onlineStateFlow runs
 * observeOnlineState in its own callbackFlow producer. The producer registers a
 * NetworkAvailabilityCallback for internet-capable networks, emits whether the active network has
 * internet, then suspends until collection stops and unregisters the callback.
 */
package com.raltevo.all.language.translate.camera.voice.data.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.NetworkAvailabilityCallback

/**
 * Sends the current internet availability, then every change, until the channel is closed.
 */
internal suspend fun ProducerScope<Boolean>.observeOnlineState(monitor:ConnectivityManagerNetworkMonitor) {
    val connectivityManager =
        monitor.context.applicationContext.getSystemService(ConnectivityManager::class.java)
    // Without the system service nothing can be observed, so the flow emits false once and
    // completes.
    if (connectivityManager == null) {
        trySend(false)
        close()
        return
    }

    val callback = NetworkAvailabilityCallback(this)
    connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build(),
        callback
    )

    // Registration happens first, so a change between registering and this read still reaches the
    // callback. No active network, or no capabilities, counts as offline.
    val currentNetwork = connectivityManager.activeNetwork
    val currentCapabilities = currentNetwork?.let(connectivityManager::getNetworkCapabilities)
    trySend(currentCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)

    // callbackFlow requires this suspension; it also ties unregistering to cancellation so the
    // callback is not leaked.
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}

internal fun onlineStateFlow(monitor: ConnectivityManagerNetworkMonitor): Flow<Boolean> =
    callbackFlow { observeOnlineState(monitor) }
