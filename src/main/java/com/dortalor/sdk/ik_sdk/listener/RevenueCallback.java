package com.dortalor.sdk.ik_sdk.listener;

/**
 * Paid-event callback: network name, ad type, placement and ad unit of the paid impression.
 */
public interface RevenueCallback {
    void onAdPaid(String adNetwork, String adType, String placement, String adUnitId);
}
