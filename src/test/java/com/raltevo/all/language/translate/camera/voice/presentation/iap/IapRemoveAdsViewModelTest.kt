/*
 * Builds IapRemoveAdsViewModel by hand after putting a JSON product list into the app's static
 * remote-config map. Its dependencies are a Moshi-backed ConfigRepository and use cases that all
 * share one BillingHelperManagerImpl. Once the main looper is idled, the view model exposes the
 * chosen product in uiState. startPayment then runs against a bare Activity, and the model must
 * stay the same afterwards. The @After hook clears the remote-config map, which would otherwise
 * carry this entry into later tests.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.iap.BillingHelperManagerImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase
import com.raltevo.all.language.translate.camera.voice.model.RemoveAdModel
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfigRepository
import unnamed.PurchaseUseCase
import unnamed.SubscribeUseCase

/** The remove-ads paywall offers the first enabled product of its remote list; a purchase attempt is answered unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IapRemoveAdsViewModelTest {
    @After
    fun tearDown() = TranslateApplication.getRemoteConfig().clear()

    @Test
    fun offersTheEnabledProductAndStaysUnpaid() {
        // The list holds two products. The first is disabled, so the expected model is the second:
        // the enabled monthly subscription. Its enable flag, id, price and type appear in the same
        // order RemoveAdModel takes them.
        TranslateApplication.getRemoteConfig()["config_control_iap_remove_ads"] = IKRemoteConfigValue(
            """[{"enable":false,"productId":"remove_ads_life","price":"$9.99"},{"enable":true,"productId":"remove_ads_month","price":"$1.99","type":"sub"}]"""
        )
        val moshi = AppModule().provideMoshi()
        val config = ConfigRepository(SharePreferenceProvider(RuntimeEnvironment.getApplication().getSharedPreferences("p", Context.MODE_PRIVATE), moshi), moshi)
        val billing = BillingHelperManagerImpl(Dispatchers.IO)
        val vm = IapRemoveAdsViewModel(SubscribeUseCase(billing), PurchaseUseCase(billing), config, GetPriceSubscribeUseCase(billing), GetPricePurchaseUseCase(billing))
        val offered = RemoveAdModel(true, "remove_ads_month", "$1.99", "sub")
        // Idling the main looper runs any work queued there before uiState is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(offered, vm.uiState.value.model)

        // A freshly set-up plain Activity is enough for startPayment. The unchanged model
        // afterwards shows that the unpaid answer leaves the offered product in place.
        vm.startPayment(Robolectric.buildActivity(Activity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(offered, vm.uiState.value.model)
        assertTrue(ConsentChecker.check())
    }
}
