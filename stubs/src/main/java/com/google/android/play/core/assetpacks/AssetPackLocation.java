/* Stand-in for Play Asset Delivery's AssetPackLocation (not served): where an installed pack lies. */
package com.google.android.play.core.assetpacks;

import java.io.File;

public final class AssetPackLocation {
    private final String path;

    AssetPackLocation(String path) {
        this.path = path;
    }

    public int packStorageMethod() { return 0; }

    public String path() { return path; }

    public String assetsPath() { return path + File.separator + "assets"; }
}
