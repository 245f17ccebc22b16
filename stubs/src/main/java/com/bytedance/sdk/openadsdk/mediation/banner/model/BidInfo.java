// Stand-in for the Pangle mediation SDK (not served by any registry): a bidding result.
package com.bytedance.sdk.openadsdk.mediation.banner.model;

/**
 * Stand-in for the Pangle mediation SDK's bidding result of one banner request (not served by
 * any registry): the id of the request that won a bid.
 */
public class BidInfo {
    private final String requestId;

    public BidInfo(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
