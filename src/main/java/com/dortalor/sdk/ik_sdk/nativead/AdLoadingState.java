/*
 * An AdOutcome subtype whose constructor takes a task id string.
 */
package com.dortalor.sdk.ik_sdk.nativead;

public final class AdLoadingState extends AdOutcome {
    public AdLoadingState(String taskId) {
    }
}
