package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Every hook except reportRewarded is abstract, so subclasses must handle show, close, click,
 * impression and show failure.
 */
public abstract class AdEventReporter {

    /**
     * Called when the ad is displayed successfully.
     */
    public abstract void reportShowed(String adNetwork, String adUnitId,
                                      String scriptName, int status,
                                      String adUUID);

    /**
     * Called when the ad is closed.
     */
    public abstract void reportClosed(String adNetwork, String adUnitId,
                                      String scriptName, String adUUID);

    /**
     * Called when the ad is clicked.
     */
    public abstract void reportClicked(String adNetwork, String adUnitId,
                                       String scriptName, String adUUID);

    /**
     * Called when an ad impression is recorded.
     */
    public abstract void reportImpression(String adNetwork, String adUnitId,
                                          String scriptName, String adUUID);

    /**
     * Called when ad reward earned.
     */
    public void reportRewarded(String adNetwork, String adUnitId,
                               String scriptName, String adUUID) {
        // The default only validates the four parameters and records nothing. Subclasses that
        // track rewards must override it.
        java.util.Objects.requireNonNull(adNetwork); java.util.Objects.requireNonNull(adUnitId);
        java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adUUID);
    }

    /**
     * Called when ad display fails.
     */
    public abstract void reportShowFailed(String adNetwork, String adUnitId,
                                          String scriptName, IKAdError error);
}
