package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.app.Application
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.SubscriptionHandler

/** The subscription query jobs with Play Billing 8 and no Play Store: an upgrade is not valid, a new plan's details are not found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionUpgradeTest {
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val handler = object : SubscriptionHandler {
        override fun onProductPurchased(productId: String) { events += "ok $productId" }
        override fun onProductPurchaseFailed(productId: String, error: IKBillingError) { events += "fail $productId ${error.code}" }
    }

    private fun upgrade(oldSku: String, newSku: String): String {
        z2.h.a(RuntimeEnvironment.getApplication(), null, null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { UpgradeSubscriptionFlow(activity, oldSku, newSku, handler).start() }
        repeat(100) { if (events.isNotEmpty()) return events.single(); ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        throw AssertionError("no answer")
    }

    @Test
    fun upgradeFromAPlanIsNotValidWithoutPlayBilling() {
        assertEquals("fail premium_year 2004", upgrade("premium_month", "premium_year"))
        assertEquals("premium_year", BillingHub.instance.manager!!.pendingNewSkuId)
    }

    @Test
    fun newPlanDetailsAreNotFoundWhileBillingIsNotConnected() {
        assertEquals("fail premium_year 2003", upgrade("", "premium_year"))
    }
}
