/*
 * Stand-in for Play Asset Delivery's AssetPackManager (not served). Packs are installed by Google Play,
 * which this machine does not have: a pack counts as installed when its folder exists under the app's
 * files dir ("assetpacks/<name>"); a fetch of any other pack fails as the real one does offline.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;

public interface AssetPackManager {
    Task<AssetPackStates> fetch(List<String> packNames);

    Task<AssetPackStates> getPackStates(List<String> packNames);

    AssetPackStates cancel(List<String> packNames);

    AssetPackLocation getPackLocation(String packName);

    Map<String, AssetPackLocation> getPackLocations();

    Task<Void> removePack(String packName);

    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);

    void clearListeners();
}
