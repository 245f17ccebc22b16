/*
 * Exercises BillingHelperManagerImpl with BillingHub's manager cleared, so no billing client is
 * present. The price lookup must fail, reCheckIap's first value must be false, and subscribe's
 * first value must be a PurchaseError with the BILLING_ERROR_INITIALIZE_PURCHASE code.
 */
package com.raltevo.all.language.translate.camera.voice.data.iap

import android.app.Activity
import android.app.Application
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.billing.BillingHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PurchaseError

/** The app's billing door before billing has started: no price, nothing owned, a purchase ends in a billing error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingHelperManagerImplTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own helper on
     * Dispatchers.IO.
     */
    private val billing = BillingHelperManagerImpl(Dispatchers.IO)

    @Test
    fun unpaidWithoutPlayStore() = runBlocking {
        // Cleared so that calls run without a billing manager, whatever another test left in the
        // shared hub.
        BillingHub.instance.manager = null
        assertTrue(billing.getPriceSubscribe("sub_weekly_trial").isFailure)
        // getOrThrow turns a failure Result into a thrown exception, so only a success holding
        // false passes.
        assertEquals(false, billing.reCheckIap().first().getOrThrow())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The cast throws ClassCastException if subscribe emits a result of another type.
        val result = billing.subscribe(activity, "sub_weekly_trial").first().getOrThrow() as PurchaseError
        assertEquals(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE.code, result.errorCode)
    }
}
