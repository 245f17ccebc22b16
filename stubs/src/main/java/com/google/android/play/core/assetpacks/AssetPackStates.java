/* Stand-in for Play Asset Delivery's AssetPackStates (not served): the states of the packs asked for. */
package com.google.android.play.core.assetpacks;

import java.util.Collections;
import java.util.Map;

public final class AssetPackStates {
    private final Map<String, AssetPackState> packStates;

    AssetPackStates(Map<String, AssetPackState> packStates) {
        this.packStates = Collections.unmodifiableMap(packStates);
    }

    public long totalBytes() {
        long total = 0;
        for (AssetPackState s : packStates.values()) total += s.totalBytesToDownload();
        return total;
    }

    public Map<String, AssetPackState> packStates() {
        return packStates;
    }
}
