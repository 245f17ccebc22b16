package com.dortalor.sdk.ik_sdk.listener;

/**
 * Outcome of a load awaited in a coroutine: AdResultSuccess or AdFailure.
 */
public interface AdResult {
}
