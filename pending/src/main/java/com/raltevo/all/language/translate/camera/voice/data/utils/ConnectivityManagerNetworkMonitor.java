package com.raltevo.all.language.translate.camera.voice.data.utils;

import android.content.Context;

import kotlinx.coroutines.flow.d;

import unnamed.Collector;
import unnamed.NetworkMonitor;

public final class ConnectivityManagerNetworkMonitor implements NetworkMonitor {

    public final Context context;


    public final Collector onlineState;

    public ConnectivityManagerNetworkMonitor(Context context) {
        this.context = context;
        // context is assigned first, so this is handed to the block with context already set.
        onlineState = d.c(d.d(new ConnectivityManagerNetworkMonitor$isOnline$1(this, null)), -1);
    }

}
