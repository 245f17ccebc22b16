package com.raltevo.all.language.translate.camera.voice.presentation.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// Whether the device has a network with internet access now (the screens' online check).
class NetworkStatusChecker(private val context: Context) {
    fun isConnected(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
