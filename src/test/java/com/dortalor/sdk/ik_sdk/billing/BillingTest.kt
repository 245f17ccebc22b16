/*
 * Exercises the SDK's billing stack in a Robolectric sandbox that has no Play Store service.
 * Before each test, start clears BillingHub's manager, stops Robolectric from calling
 * onServiceDisconnected on unbind, and calls z2.h.a with two listeners that append every callback
 * to the events list. The tests read that list through waitFor. Some tests swap the manager's
 * billingClient for PaidItemStore to get a connected client. Others call the query objects
 * directly or pass a Purchase built from JSON to handlePurchase, then assert on the recorded
 * events and on the hub's state.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.*
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.BillingListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.BillingInitListener
import unnamed.PurchaseListener
import unnamed.RequestTarget

/** Billing through the SDK's door z2 with Play Billing 8 and no Play Store: everything answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingTest {
    /**
     * A thread-safe list, so callbacks on any thread can append while waitFor reads it.
     */
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Polls up to 100 times, idling the main looper and sleeping 20 ms each round, and returns
     * once any event starts with the prefix. Otherwise it fails and shows both the prefix and the
     * whole list. Matching is by prefix, so waitFor("error") accepts any error code and
     * waitFor("verified") accepts any item.
     */
    private fun waitFor(what: String) {
        repeat(100) { if (events.any { it.startsWith(what) }) return; ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        throw AssertionError("no $what in $events")
    }

    @Before
    fun start() {
        // The hub outlives a test in Robolectric's sandbox: each test starts billing afresh. Robolectric's unbindService
        // calls onServiceDisconnected, which a device does not, and the client's reconnect would then never end.
        BillingHub.instance.manager = null
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
        // Both listeners record the same "initialized" string, so the list does not show which of
        // them fired.
        z2.h.a(RuntimeEnvironment.getApplication(), object : BillingListener {
            override fun onBillingInitialized() { events += "initialized" }
            override fun onBillingError(errorCode: IKSdkBillingErrorCode, throwable: Throwable?) { events += "error $errorCode" }
            override fun onPurchaseHistoryRestored() { events += "restored" }
            override fun onPurchaseVerified(itemId: String, purchaseInfo: PurchaseInfo) { events += "verified $itemId" }
        }, object : BillingInitListener {
            override fun onInitialized() { events += "initialized" }
            override fun onInitError(error: IKBillingError) { events += "initError ${error.code}" }
        })
    }

    @Test
    fun startWithoutPlayStoreEndsInAnInitErrorAndMarksBillingDone() {
        // Without a store the connection fails. The init listener reports initError, the billing
        // listener reports an error, and the hub's readyFlag is still set while the manager
        // reports that it is not ready.
        waitFor("initError")
        waitFor("error")
        assertTrue(BillingHub.instance.readyFlag.get())
        assertFalse(BillingHub.instance.manager!!.isReady())
    }

    @Test
    fun restoreAtStartReportsTheHistoryRestoredAndBillingReady() {
        // The manager comes from the call in start. Its client is replaced before initialize, so
        // every purchase query in this test reaches the fake store.
        val manager = BillingHub.instance.manager!!
        // A store holding one paid item: the in-app query's history callback then asks for the subscriptions.
        val store = PaidItemStore()
        manager.billingClient = store
        runBlocking { BillingInitializer(manager).initialize() }
        assertTrue(manager.isInitialized)
        waitFor("restored")
        waitFor("verified")
        // queries counts every queryPurchasesAsync call whatever the product type, so 2 means one
        // in-app request and one subscription request.
        assertEquals(2, store.queries)
    }

    @Test
    fun productPriceIsAnErrorWhileBillingIsNotConnected() {
        // The target records its result under a "price" prefix. Filtering on that prefix shows
        // that only the error arrived, with no success next to it.
        InAppPurchaseQuery2Target().let { target ->
            runBlocking { InAppProductDetailsQuery("remove_ads", target).query() }
            waitFor("price")
            assertEquals(listOf("price error 2001"), events.filter { it.startsWith("price") })
        }
    }

    @Test
    fun purchaseIsAnsweredUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The purchase runs through the unconnected client, so the fail callback fires with 2001
        // and the product stays unowned afterwards.
        runBlocking { InAppPurchaseQuery(activity, "pro_lifetime", object : PurchaseListener {
            override fun onPurchaseSuccess(productId: String) { events += "purchase ok $productId" }
            override fun onPurchaseFail(productId: String, error: IKBillingError) { events += "purchase fail $productId ${error.code}" }
        }).query() }
        waitFor("purchase")
        assertEquals(listOf("purchase fail pro_lifetime 2001"), events.filter { it.startsWith("purchase") })
        assertFalse(runBlocking { z2.h.a("pro_lifetime") })
    }

    @Test
    fun ownershipIsPerProductId() {
        // A minimal Play purchase in JSON with purchaseState 0. It goes straight to handlePurchase
        // with no query to Play, and ownership then holds for remove_ads only.
        val json = """{"orderId":"GPA.1","productId":"remove_ads","products":["remove_ads"],"purchaseState":0,"purchaseTime":1,"purchaseToken":"tok"}"""
        BillingHub.instance.manager!!.handlePurchase(Purchase(json, "sig"))
        waitFor("verified remove_ads")
        assertTrue(runBlocking { z2.h.a("remove_ads") })
        assertFalse(runBlocking { z2.h.a("premium_month") })
    }

    /** Play's client connected to a store that holds one paid item; it counts the purchase queries. */
    private class PaidItemStore : BillingClient() {
        /**
         * Counts calls to queryPurchasesAsync for the assertion in the restore test.
         */
        var queries = 0
        /**
         * Response code 0 is Play Billing's OK. Every overridden method that returns a result
         * hands back this object.
         */
        private val ok = BillingResult.newBuilder().setResponseCode(0).build()
        override fun isReady() = true
        /**
         * Answers synchronously on the caller's thread. In-app and subscription queries get the
         * same single remove_ads purchase, which carries an empty signature.
         */
        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
            queries++
            listener.onQueryPurchasesResponse(ok, listOf(Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")))
        }
        /**
         * Together with isReady, this makes the client look connected even though startConnection
         * below never calls its listener.
         */
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = ok
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = ok
        override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = ok
        override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = ok
        override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = ok
        /**
         * The remaining methods return OK or do nothing and invoke no listener, so any code
         * waiting on them gets no answer.
         */
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) = Unit
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = Unit
        override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) = Unit
        override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) = Unit
        override fun endConnection() = Unit
        override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) = Unit
        override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) = Unit
        override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) = Unit
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) = Unit
        override fun startConnection(listener: BillingClientStateListener) = Unit
    }

    /**
     * An inner class so it can append to the test's events. A success records its value through
     * string templating.
     */
    private inner class InAppPurchaseQuery2Target : RequestTarget {
        override fun onSuccess(value: Any?) { events += "price $value" }
        override fun onError(error: IKBillingError) { events += "price error ${error.code}" }
    }
}
