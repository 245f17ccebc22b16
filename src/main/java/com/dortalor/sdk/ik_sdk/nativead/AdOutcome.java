package com.dortalor.sdk.ik_sdk.nativead;

/**
 * Base type of the ad outcome states.
 */
public abstract class AdOutcome {

}
