package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.utils.MainLaunchBlock;

import unnamed.gz2;
import unnamed.ir2;
import unnamed.ru5;
import unnamed.wc2;
import unnamed.zg3;

public abstract class NativeFullScreenAd extends BaseNativeController {

    public final String adType;

    public NativeFullScreenAd(AdNetwork adNetwork) {
        super(adNetwork);
        // Fixed type name; getName and getLogTag both derive from it.
        this.adType = "native_full";
    }

    @Override
    public final String getName() {
        return this.adType;
    }

    @Override
    public final String getLogTag() {
        return ("" + this.adType + "_" + this.networkName);
    }

    /**
     * Showing always runs on the main dispatcher, whatever thread calls this. Note ShowAdBlock
     * takes placement before unit id, the reverse of this method's parameters.
     */
    @Override
    public final void showAd(wc2 coroutineScope, String adUnitId, String adPlacement, AdShowCallback adShowCallback) {
        ir2 dispatchers = gz2.a;
        kotlinx.coroutines.android.a mainDispatcher = ru5.a_3;
        ShowAdBlock block = new ShowAdBlock(this, adPlacement, adUnitId, adShowCallback, null);
        kotlinx.coroutines.a.m(
                coroutineScope,
                zg3.e(mainDispatcher, mainDispatcher),
                new MainLaunchBlock(block, null),
                2
        );
    }
}
