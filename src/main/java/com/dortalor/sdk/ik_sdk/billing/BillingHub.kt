// Billing hub: holds the billing manager, the app's billing listeners and the billing state.
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.app.Application
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.BillingListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.BillingInitListener
import unnamed.PurchaseListener
import unnamed.RequestTarget

/**
 * Billing state shared through the single instance in the companion. init builds one
 * BillingManager, and later init calls only replace the listeners.
 */
class BillingHub {
    @JvmField var manager: BillingManager? = null
    @JvmField var billingListener: BillingListener? = null
    @JvmField var initListener: BillingInitListener? = null
    /**
     * init sets this to true when it creates the manager.
     */
    @JvmField var initializing = false
    /**
     * launchPurchase sets this to true, and handleProductPurchased sets it back to false.
     */
    @JvmField var isBusy = false
    @JvmField val readyFlag = AtomicBoolean(false)
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Each call replaces both listeners, even when a manager already exists, so a second call
     * swaps the app's callbacks without reconnecting.
     */
    fun init(app: Application, listener: BillingListener?, initCallback: BillingInitListener?) {
        billingListener = listener
        initListener = initCallback
        if (manager != null) return
        initializing = true
        // The event listener is attached before connect starts the connection, and the forwarder
        // is given null.
        manager = BillingManager(app).also {
            it.eventListener = BillingEventListener(app)
            it.connect(InitCallbackForwarder(null))
        }
    }

    /**
     * productId is unused: the call only clears isBusy.
     */
    fun handleProductPurchased(productId: String) {
        isBusy = false
    }

    fun dispatch(action: () -> Any?) = eventBus.post(action)

    /**
     * With no manager, the listener hears BILLING_ERROR_INITIALIZE_PURCHASE at once and isBusy is
     * left as it was. Otherwise isBusy is set before the flow starts, and the product is bought as
     * "inapp".
     */
    fun launchPurchase(activity: Activity, productId: String, listener: PurchaseListener?) {
        val m = manager
        if (m == null) {
            listener?.onPurchaseFail(productId, IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
            return
        }
        isBusy = true
        m.purchase(activity, productId, "inapp", PurchaseFlowListener(listener))
    }

    companion object {
        @JvmField val instance = BillingHub()
        @JvmField val eventBus = BillingEventBus()
        /**
         * Throws if init has not created a manager yet.
         */
        val billingManager: BillingManager get() = instance.manager!!

        @JvmStatic
        fun update(flag: AtomicBoolean, value: Boolean) = flag.set(value)

        @JvmStatic
        fun log(tag: String, message: () -> String) = BillingEventBus.log(tag, message)

        @JvmStatic
        fun logPrice(bus: BillingEventBus, price: Double) = BillingEventBus.log("price") { price.toString() }

        @JvmStatic
        fun purchase(activity: Activity, productId: String, listener: RequestTarget?) =
            instance.launchPurchase(activity, productId, purchaseListener(listener))

        /** A purchase listener that hands the outcome to [listener]. */
        @JvmStatic
        fun purchaseListener(listener: RequestTarget?): PurchaseListener = object : PurchaseListener {
            // On success the target gets the product id. On failure it gets only the error, and
            // the product id is dropped.
            override fun onPurchaseSuccess(productId: String) { listener?.onSuccess(productId) }
            override fun onPurchaseFail(productId: String, error: IKBillingError) { listener?.onError(error) }
        }
    }
}
