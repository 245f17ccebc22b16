/*
 * Runs ConsumePurchaseCoroutine directly on a BillingManager that has no connection, with a
 * verified in-app purchase. One ProductRequest is passed to the run and another is registered
 * beforehand in productListeners under the same product id. Both log to events, as does the
 * app-level BillingListener installed on BillingHub. The test asserts that the passed request is
 * answered first, then the waiting one, that productListeners ends up empty, and that the app
 * hears of the purchase exactly once. tearDown clears the hub listener so it is not left in place
 * after the test.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.BillingListener
import com.dortalor.sdk.ik_sdk.listener.ProductRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/** A verified purchase (no billing connection): the consume job completes its requests, the notify job tells the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseCompleteTest {
    private val events = CopyOnWriteArrayList<String>()

    /**
     * Tags each callback with name, so the two requests can be told apart in the list.
     */
    private fun request(name: String) = object : ProductRequest {
        override fun onBillingSuccess(purchase: PurchaseInfo, productId: String) { events += "$name ok $productId" }
        override fun onBillingFail(productId: String, errorCode: IKSdkBillingErrorCode) { events += "$name fail $productId" }
    }

    @After
    fun tearDown() {
        BillingHub.instance.billingListener = null
    }

    @Test
    fun verifiedPurchaseCompletesTheRequestAndTheWaitingOneOnceThenTellsTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BillingHub.instance.billingListener = object : BillingListener {
            override fun onBillingInitialized() = Unit
            override fun onBillingError(errorCode: IKSdkBillingErrorCode, throwable: Throwable?) = Unit
            override fun onPurchaseHistoryRestored() = Unit
            override fun onPurchaseVerified(itemId: String, purchaseInfo: PurchaseInfo) { events += "app verified $itemId" }
        }
        val manager = BillingManager(app).apply { eventListener = BillingEventListener(app) }
        manager.productListeners["remove_ads"] = request("waiting")
        val json = """{"orderId":"GPA.2","productId":"remove_ads","purchaseState":0,"purchaseTime":1,"purchaseToken":"tok"}"""

        runBlocking { ConsumePurchaseCoroutine(manager, "remove_ads", PurchaseInfo(json, "sig", "inapp"), request("request")).run() }

        // Exact list equality checks the order and shows that neither request got a second
        // callback or a fail.
        assertEquals(listOf("request ok remove_ads", "waiting ok remove_ads"), events.toList())
        assertTrue(manager.productListeners.isEmpty())
        // return@repeat only ends the current round, so the loop runs all 200 rounds of about 10
        // ms even after the event arrives. Any duplicate notification within that time is then
        // caught by the count below.
        repeat(200) { if ("app verified remove_ads" in events) return@repeat; ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertEquals(1, events.count { it == "app verified remove_ads" })
    }
}
