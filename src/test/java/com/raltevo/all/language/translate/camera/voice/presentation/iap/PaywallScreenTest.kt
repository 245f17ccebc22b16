package com.raltevo.all.language.translate.camera.voice.presentation.iap

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.dortalor.sdk.ik_sdk.billing.BillingHub
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.iap.BillingHelperManagerImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.PurchaseUseCase
import unnamed.SubscribeUseCase

/** The main paywall screen shows its two plans at their list prices; Continue starts a purchase that stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallScreenTest {
    @Test
    fun plansShowAndContinueStaysUnpaid() {
        BillingHub.instance.manager = null
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        val moshi = AppModule().provideMoshi()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("p", Context.MODE_PRIVATE), moshi)
        val billing = BillingHelperManagerImpl(Dispatchers.IO)
        val files = object : ApiClientHolder {}
        HiltTestActivity.viewModels = mapOf(IapViewModel::class.java to { _ ->
            IapViewModel(GetPriceSubscribeUseCase(billing), GetPricePurchaseUseCase(billing), SubscribeUseCase(billing),
                PurchaseUseCase(billing), EventChannel(), ConfigRepository(prefs, moshi), prefs)
        })
        HiltTestActivity.inject = { fragment ->
            (fragment as IapFragment).appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
            fragment.mainDispatcherIntermediate = Dispatchers.Main
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val purchased = mutableListOf<Boolean>()
        activity.supportFragmentManager.setFragmentResultListener(IapFragment.KEY_EVENT_PURCHASE_SUCCESS, activity) { _, b -> purchased += b.getBoolean(IapFragment.KEY_PURCHASE_VALUE) }
        val fragment = IapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val prices = listOf(fragment.binding.cslPackageDetail1, fragment.binding.cslPackageDetail2)
            .map { it.findViewById<TextView>(R.id.tvPricePackage)!!.text.toString() }
        assertEquals(listOf("\$9.99", "\$15.99"), prices)

        fragment.binding.tvContinue.performClick()
        for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertEquals(emptyList<Boolean>(), purchased)
        assertEquals(true, fragment.isResumed)
    }
}
