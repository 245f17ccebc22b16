/*
 * Base for native full-screen ads. It fixes their type to "native_full", builds the log tag from
 * that type and the placement, and starts a show by passing a ShowAdBlock, the caller's scope and
 * the main dispatcher to AdCoroutineRunner.launch.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class NativeFullScreenAd extends BaseNativeController {

    public final String adType;

    public NativeFullScreenAd(AdNetwork adNetwork) {
        super(adNetwork);
        this.adType = "native_full";
    }

    @Override
    public final String getName() {
        return this.adType;
    }

    @Override
    public final String getLogTag() {
        // With an inherited placementKey of "home" the tag is "native_full_home".
        return ("" + this.adType + "_" + this.placementKey);
    }

    public final void showAd(CoroutineScope coroutineScope, String adUnitId, String adPlacement, AdShowCallback adShowCallback) {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // adPlacement comes before adUnitId in the ShowAdBlock arguments, the reverse of this
        // method's parameter order.
        ShowAdBlock block = new ShowAdBlock(this, adPlacement, adUnitId, adShowCallback, null);
        AdCoroutineRunner.launch(
                coroutineScope,
                mainDispatcher,
                block
        );
    }
}
