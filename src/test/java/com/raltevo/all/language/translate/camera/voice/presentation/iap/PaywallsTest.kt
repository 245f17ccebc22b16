/*
 * Builds each paywall view model directly from one shared set of dependencies: a Moshi-based
 * preference provider and ConfigRepository, a BillingHelperManagerImpl on Dispatchers.IO, and one
 * EventChannel. For each view model, the test loads the offer, idles the main looper and checks
 * the products. It then calls startPayment with a bare Activity and reads the next IapEvent from
 * the shared channel through firstEvent. Each payment's event is read before the next payment
 * starts.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dortalor.sdk.ik_sdk.billing.BillingHub
import com.raltevo.all.language.translate.camera.voice.data.iap.BillingHelperManagerImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USFlowIapViewModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfigRepository
import unnamed.IapEvent
import unnamed.PurchaseUseCase
import unnamed.SubscribeUseCase

/**
 * The paywall screens' offers (main, Iap3, the two US screens, quick translate): each shows its
 * plans and a purchase is answered unpaid (a failed purchase) by the billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = AppModule().provideMoshi()
    private val prefs = SharePreferenceProvider(app.getSharedPreferences("p", Context.MODE_PRIVATE), moshi)
    private val config = ConfigRepository(prefs, moshi)
    private val billing = BillingHelperManagerImpl(Dispatchers.IO)
    private val events = EventChannel()

    @Before
    fun noStore() {
        // Clears the billing hub's manager before every test, so each payment starts with no
        // manager set.
        BillingHub.instance.manager = null
    }

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Polls for the next event. Each round idles the main looper so queued work can run, then
     * waits up to 100 ms for an event; a null result loops again. After 5 s in total, withTimeout
     * throws and the test fails.
     */
    private fun firstEvent(): Any? = runBlocking {
        withTimeout(5_000) {
            var e: Any? = null
            while (e == null) {
                shadowOf(Looper.getMainLooper()).idle()
                e = withTimeoutOrNull(100) { events.events.first() }
            }
            e
        }
    }

    /**
     * Returns a fresh IapViewModel on each call, so the main and Iap3 cases share no selection or
     * UI state.
     */
    private fun iapViewModel() = IapViewModel(
        GetPriceSubscribeUseCase(billing), GetPricePurchaseUseCase(billing), SubscribeUseCase(billing),
        PurchaseUseCase(billing), events, config, prefs
    )

    @Test
    fun mainAndIap3PaywallsShowListPricesAndStayUnpaid() {
        val main = iapViewModel()
        // The default load gives the weekly and yearly no-trial subscriptions at $9.99 and $15.99,
        // in that order.
        main.initIapDefault()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf("sub_weekly_no_trial" to "\$9.99", "sub_yearly_no_trial" to "\$15.99"),
            main.uiIapState.value.prices.map { it.productId to it.price }
        )
        main.updateSelectOption("sub_yearly_no_trial")
        main.startPayment(activity(), "screen_iap")
        // Only the event's class is compared here, so any Failed code passes. The US and
        // quick-translate cases compare Failed(-1) exactly.
        assertEquals(IapEvent.Failed::class, firstEvent()!!::class)

        val iap3 = iapViewModel()
        iap3.loadDataIap3()
        shadowOf(Looper.getMainLooper()).idle()
        // Iap3 loads its own list, and exactly one entry must be selected; single throws if none
        // or several are.
        assertEquals("sub_weekly_trial_499", iap3.uiIapState.value.prices.single { it.isSelect }.productId)
        iap3.startPayment(activity(), "screen_iap3")
        assertEquals(IapEvent.Failed::class, firstEvent()!!::class)
    }

    @Test
    fun usPaywallWithoutStorePricesAndQuickTranslatePaywallStayUnpaid() {
        val us = USFlowIapViewModel(GetPriceSubscribeUseCase(billing), SubscribeUseCase(billing), events, prefs, config)
        // No prices are checked for the US screen; the product id is set directly before paying.
        shadowOf(Looper.getMainLooper()).idle()
        us.selectedProductId = "sub_weekly_trial_799"
        us.startPayment(activity(), "iap_1")
        assertEquals(IapEvent.Failed(-1), firstEvent())

        val quick = IapQuickTranslateViewModel(
            GetPriceSubscribeUseCase(billing), GetPricePurchaseUseCase(billing), SubscribeUseCase(billing),
            PurchaseUseCase(billing), events, config, SavedStateHandle()
        )
        // loadConfigPackage fills uiIapState at once, because the products are read with no looper
        // idle in between.
        quick.loadConfigPackage(app)
        assertEquals(listOf("sub_weekly_no_trial", "sub_yearly_no_trial"), quick.uiIapState.value.prices.map { it.productId })
        quick.updateSelectOption("sub_yearly_no_trial")
        quick.startPayment(activity())
        assertEquals(IapEvent.Failed(-1), firstEvent())
    }
}
