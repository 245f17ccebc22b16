// Stand-in for the Pangle mediation SDK (not served by any registry): the banner slot settings.
package com.bytedance.sdk.openadsdk.mediation.banner.model;

public class SlotConfig {
    private final boolean linkEnabled;

    public SlotConfig(boolean linkEnabled) {
        this.linkEnabled = linkEnabled;
    }

    /** Whether the requests of the slot are kept in a link chain. */
    public boolean isLinkEnabled() {
        return linkEnabled;
    }
}
