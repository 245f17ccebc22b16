/*
 * Tests the app-side BillingHelperManagerImpl against a real BillingManager that has no Play
 * connection. start installs a fresh manager into BillingHub and re-initialises BillingPrefs for
 * each test. The tests then prime the manager's in-app cache, pass purchases straight to
 * handlePurchase, or run ProductPurchasedTask. They check what the helper returns, what
 * BillingPrefs stores, what ConsentChecker answers and what gets logged. Background coroutines are
 * awaited by polling loops that idle the main looper between short sleeps.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import com.raltevo.all.language.translate.camera.voice.data.iap.BillingHelperManagerImpl
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import unnamed.PaymentSuccess
import unnamed.PurchaseError

/** The app's prices and purchases through the SDK's first-commit pieces, with no Play Store (unconnected billing). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceAndPurchaseTest {
    private lateinit var manager: BillingManager
    /**
     * The helper under test, built with the IO dispatcher. Each test gets its own instance because
     * JUnit creates a new test object per test.
     */
    private val helper = BillingHelperManagerImpl(Dispatchers.IO)

    @Before
    fun start() {
        manager = BillingManager(RuntimeEnvironment.getApplication())
        // The manager is put into the hub before any helper call in the test.
        BillingHub.instance.manager = manager
        // The prefs field is cleared before init, so init runs against an empty field for this
        // test's application.
        BillingPrefs.prefs = null
        BillingPrefs.instance.init(RuntimeEnvironment.getApplication())
    }

    /**
     * A single in-app product detail whose formatted price is the number as text: 1.99 gives
     * "1.99" and 0.0 gives "0.0".
     */
    private fun details(id: String, price: Double) = listOf(SdkProductDetails(id, "inapp", "$price", price, "USD"))

    @Test
    fun priceIsTakenFromTheCacheOnlyWhileFreshAndPricedElseBillingIsAsked() {
        // Cache entries are (timestamp, details) pairs. "stale" is stamped 6 × 60 000 = 360 000 ms
        // back, past the 5-minute window.
        val now = System.currentTimeMillis()
        manager.inAppCache.secondaryEntries["fresh"] = Pair(now, details("fresh", 1.99))
        manager.inAppCache.secondaryEntries["free"] = Pair(now, details("free", 0.0))
        manager.inAppCache.secondaryEntries["stale"] = Pair(now - 6 * 60_000L, details("stale", 1.99))
        runBlocking {
            assertEquals("1.99", helper.getPricePurchase("fresh").getOrThrow().price)
            // No positive price, an entry older than 5 minutes, or an in-app entry asked for as a
            // subscription: Play is asked, and unconnected billing fails.
            assertTrue(helper.getPricePurchase("free").isFailure)
            assertTrue(helper.getPricePurchase("stale").isFailure)
            assertTrue(helper.getPriceSubscribe("fresh").isFailure)
        }
    }

    @Test
    fun purchaseAnswersUnpaidAndAnOwnedProductIsReportedWithoutBilling() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = CopyOnWriteArrayList<Any>()
        // Launches the purchase on IO and keeps only the flow's first emission. It polls up to 200
        // rounds of looper idle plus 10 ms, returning once a result is in. If none arrives,
        // results stays empty and single() fails.
        fun buy(id: String) {
            CoroutineScope(Dispatchers.IO).launch { results += helper.purchase(activity, id).first().getOrThrow() }
            repeat(200) { if (results.isNotEmpty()) return; ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        }
        buy("pro_lifetime")
        // Unconnected billing answers with a PurchaseError carrying code 2001.
        assertEquals(2001, (results.single() as PurchaseError).errorCode)
        results.clear()
        // The test's own purchase makes the product owned.
        manager.handlePurchase(Purchase("""{"orderId":"GPA.3","productId":"pro_lifetime","purchaseState":0,"purchaseTime":1,"purchaseToken":"t"}""", "sig"))
        buy("pro_lifetime")
        assertEquals(PaymentSuccess, results.single())
    }

    @Test
    fun verifiedPurchaseStoresItsPackageWhichClosesTheAdsGateAndIsReported() {
        // The check passes before the purchase. After the verified subscription is stored, the
        // same check returns false.
        assertTrue(ConsentChecker.check())
        AdapterRegistry.currentLevel = "lvSdk"
        val json = """{"orderId":"GPA.4","productId":"premium_month","purchaseState":0,"purchaseTime":1,"purchaseToken":"t"}"""
        val task = ProductPurchasedTask(RuntimeEnvironment.getApplication(), "premium_month", PurchaseInfo(json, "sig", "subs"), null)
        // task.invoke receives the launched coroutine's scope. The loop below waits up to 200
        // rounds for that job to complete.
        val job = CoroutineScope(Dispatchers.IO).launch { task.invoke(this) }
        var n = 0
        while (!job.isCompleted && n++ < 200) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertFalse(ConsentChecker.check())
        // The stored package records productType "subscription", although the PurchaseInfo was
        // built with type "subs".
        assertTrue(BillingPrefs.prefs!!.getString("sdk_iap_package", "")!!.contains("\"productType\":\"subscription\""))
        // The report to the SDK's backend is sent (and fails here: its host can't be reached).
        fun reported() = ShadowLog.getLogsForTag("ikLogs_sdk").any { "sentData" in it.msg && "GPA.4" in it.msg }
        n = 0
        // Waits up to about 5 seconds of real time without idling the looper. currentLevel is
        // reset before the assertion, so a failure does not leave it set.
        while (!reported() && n++ < 500) Thread.sleep(10)
        AdapterRegistry.currentLevel = ""
        assertTrue(reported())
    }
}
