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
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileViewModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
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

/** Document paywall: weekly and yearly plans at their list prices while the store gives none; buying one is answered unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IapTranslateFileViewModelTest {
    @Test
    fun plansAtListPricesAndPurchaseFails() {
        BillingHub.instance.manager = null
        val app = RuntimeEnvironment.getApplication()
        val moshi = AppModule().provideMoshi()
        val config = ConfigRepository(SharePreferenceProvider(app.getSharedPreferences("p", Context.MODE_PRIVATE), moshi), moshi)
        val billing = BillingHelperManagerImpl(Dispatchers.IO)
        val events = EventChannel()
        val vm = IapTranslateFileViewModel(
            GetPriceSubscribeUseCase(billing), GetPricePurchaseUseCase(billing), SubscribeUseCase(billing),
            PurchaseUseCase(billing), events, config, SavedStateHandle()
        )
        vm.loadConfigPackage(app)
        shadowOf(Looper.getMainLooper()).idle()
        val prices = vm.uiIapState.value.prices
        assertEquals(listOf("sub_weekly_no_trial" to "\$9.99", "sub_yearly_no_trial" to "\$15.99"), prices.map { it.productId to it.price })

        vm.updateSelectOption(prices[1].productId)
        vm.startPayment(Robolectric.buildActivity(Activity::class.java).setup().get())
        val event = runBlocking {
            withTimeout(5_000) {
                var e: Any? = null
                while (e == null) {
                    shadowOf(Looper.getMainLooper()).idle()
                    e = kotlinx.coroutines.withTimeoutOrNull(100) { events.events.first() }
                }
                e
            }
        }
        assertEquals(IapEvent.Failed(-1), event)
    }
}
