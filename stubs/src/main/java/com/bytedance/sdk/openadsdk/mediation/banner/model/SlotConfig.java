// Stand-in for the Pangle mediation SDK (not served by any registry): the banner slot settings.
package com.bytedance.sdk.openadsdk.mediation.banner.model;

public class SlotConfig {
    private final boolean linkEnabled;
    private final int rotationInterval;

    public SlotConfig(boolean linkEnabled) {
        this(linkEnabled, 0);
    }

    public SlotConfig(boolean linkEnabled, int rotationInterval) {
        this.linkEnabled = linkEnabled;
        this.rotationInterval = rotationInterval;
    }

    /** Whether the requests of the slot are kept in a link chain. */
    public boolean isLinkEnabled() {
        return linkEnabled;
    }

    /** Milliseconds between two banners of the slot as delivered; 0 or less: no rotation. */
    public int getRotationInterval() {
        return rotationInterval;
    }
}
