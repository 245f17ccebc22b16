/*
 * An AdOutcome subtype whose constructor takes a message and an IKAdError.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdLoadFailureState extends AdOutcome {
    public AdLoadFailureState(String message, IKAdError error) {
    }
}
