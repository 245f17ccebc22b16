// Stand-in for the Pangle SDK (not served by any registry): the assets of a native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/**
 * Holds a native ad's title, description, button text, icon and media view, fixed at construction.
 */
public class PAGNativeAdData {
    private final String title;
    private final String description;
    private final String buttonText;
    private final PAGImageItem icon;
    private final View mediaView;

    public PAGNativeAdData(String title, String description, String buttonText, PAGImageItem icon, View mediaView) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.icon = icon;
        this.mediaView = mediaView;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public PAGImageItem getIcon() {
        return icon;
    }

    public View getMediaView() {
        return mediaView;
    }
}
