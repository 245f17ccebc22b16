/*
 * An AdOutcome subtype whose constructor takes a request id string.
 */
package com.dortalor.sdk.ik_sdk.nativead;

public final class AdRequestState extends AdOutcome {
    public AdRequestState(String requestId) {
    }
}
