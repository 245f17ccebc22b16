/*
 * Load listener that ignores both outcomes; it only rejects a null error through getClass.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

public final class NoOpAdLoadListener implements AdLoadListener {
    @Override
    public final void onAdLoadFail(IKAdError e) {
        e.getClass();
    }

    @Override
    public final void onAdLoaded() {
    }
}
