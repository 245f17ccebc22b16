/*
 * Listener contract in which implementers must handle show start and show end for each screen,
 * while the failure hook and the three event hooks default to no-ops.
 */
package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Receives ad show, failure and event callbacks.
 */
public interface AdEventListener {

    void onShowStart(String screen);

    void onShowEnd(String screen);

    default void onFailure(String screen, IKAdError errorResponse) {
    }

    default void onEventStart(String event) {
    }

    default void onEventEnd(String event) {
    }

    default void onEvent(String event) {
    }
}
