/*
 * Handles connection events from the billing client for a BillingManager. On a successful setup it
 * resets the manager's retry delay, starts the one-time initialization on the IO dispatcher if it
 * has not run yet, and reports success to the optional callback. On a failed setup it reconnects
 * while the shared retry counter is below 5, then reports the error to both the manager and the
 * callback.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BillingInitListener

class BillingSetupListener(
    val owner: BillingManager,
    val callback: BillingInitListener?,
    val retryCount: Ref.IntRef
) : BillingClientStateListener {
    
    /**
     * Overrides the function that is called when the billing service disconnects.
     */
    override fun onBillingServiceDisconnected() {
        // Reconnects with the same callback only when the manager does not report a live
        // connection.
        if (!owner.isConnected()) {
            owner.connect(callback)
        }
    }

    /**
     * Overrides the function that is called when the billing setup finishes.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            owner.retryDelay = 2_000L
            if (!owner.isInitialized) {
                // A fresh Job detaches this work from the scope's own job, and Dispatchers.IO runs
                // it off the listener's thread.
                owner.scope.launch(Job() + Dispatchers.IO) {
                    AdCoroutineRunner({ BillingInitializer(owner).initialize() }).run()
                }
            }
            // Called right away, without waiting for the launched initialization to finish.
            callback?.onInitialized()
        } else {
            // The Ref is mutated in place, so the count carries across reconnects. For example, a
            // counter at 4 goes to 5 and reconnects once more, and a counter at 5 stops retrying.
            if (retryCount.element < 5) {
                retryCount.element++
                owner.connect(callback)
            }
            // The error is reported on every failure, even when a reconnect was just started.
            owner.notifyError(
                BillingManager.toErrorCode(billingResult.responseCode),
                Exception(billingResult.debugMessage)
            )
            callback?.onInitError(IKBillingError(BillingManager.toErrorCode(billingResult.responseCode)))
        }
    }
}
