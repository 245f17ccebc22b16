/*
 * Forwards to the listener's onAdsShowed, doing nothing when the listener is null.
 */
package com.dortalor.sdk.ik_sdk.ads7

import unnamed.AdsListener

class ShowedCallbackLambda(val callback: AdsListener?) {
    operator fun invoke() {
        callback?.onAdsShowed()
    }
}
