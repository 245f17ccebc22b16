/* Stand-in for Play Asset Delivery's AssetPackStateUpdateListener (not served). */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface AssetPackStateUpdateListener extends StateUpdatedListener<AssetPackState> {
    @Override
    void onStateUpdate(AssetPackState state);
}
