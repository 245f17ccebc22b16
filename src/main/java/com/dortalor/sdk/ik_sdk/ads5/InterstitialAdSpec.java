/*
 * Ad type spec bound to the key "inter", the same type string InterstitialAdBase uses.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.sdk.ik_sdk.listener.AdTypeSpec;

public final class InterstitialAdSpec extends AdTypeSpec {
    public InterstitialAdSpec() {
        super("inter");
    }
}
