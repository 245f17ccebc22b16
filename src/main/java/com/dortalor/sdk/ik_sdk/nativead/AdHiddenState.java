/*
 * An AdOutcome subtype whose constructor takes a reason string.
 */
package com.dortalor.sdk.ik_sdk.nativead;

public final class AdHiddenState extends AdOutcome {
    public AdHiddenState(String reason) {
    }
}
