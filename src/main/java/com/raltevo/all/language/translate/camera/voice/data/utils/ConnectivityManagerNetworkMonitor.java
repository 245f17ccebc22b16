/*
 * Exposes the device's online state as a Flow<Boolean> that is built once per instance and handed
 * out unchanged by isConnected.
 */
package com.raltevo.all.language.translate.camera.voice.data.utils;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.NetworkMonitor;

public final class ConnectivityManagerNetworkMonitor implements NetworkMonitor {

    public final Context context;


    public final Flow<Boolean> onlineState;

    public ConnectivityManagerNetworkMonitor(Context context) {
        this.context = context;
        // conflate lets a slow collector skip stale values and see only the newest online state.
        onlineState = FlowKt.conflate(ConnectivityManagerNetworkMonitorIsOnlineKt.onlineStateFlow(this));
    }


    @Override
    public Flow<Boolean> isConnected() {
        return onlineState;
    }
}
