/*
 * Builds a real SplashViewModel over one preferences file and checks the two routing answers it
 * gives from stored flags: which destination follows the splash, and whether the main paywall
 * opens. Robolectric gives each test a fresh application, so the first test starts with nothing
 * stored. The network and translate objects are built the way the dependency module builds them,
 * though only the routing calls are exercised.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.splash

import android.app.Application
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ConfigRepository
import unnamed.LaunchStatsTracker

/** Splash routing by the stored flags: which US paywall (or home) follows, and whether the main paywall opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRoutingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    private val moshi = AppModule().provideMoshi()

    private fun viewModel(): SplashViewModel {
        // Every preferences wrapper here, the encrypted one included, sits on this same file, so
        // flags a test writes reach all of them.
        val provider = SharePreferenceProvider(prefs, moshi)
        val config = ConfigRepository(provider, moshi)
        val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
        val translate = GoogleTranslateUseCase(GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO))
        return SplashViewModel(translate, EventChannel(), config, LaunchStatsTracker(config, provider), app, EncryptedSharePreferenceProvider(prefs, moshi))
    }

    @Test
    fun nothingStoredLeadsHomeWithoutPaywall() {
        val vm = viewModel()
        assertEquals(R.id.action_splashFragment_to_newHome7Fragment, vm.getScreenIAPUS())
        // With no stored flag, the main paywall stays off.
        assertFalse(vm.enableMoveToIap())
    }

    @Test
    fun storedFlagsPickTheSecondUsPaywallAndTheMainPaywall() {
        // Both iap_2 and iap_3 are on and the second US paywall is chosen, so iap_2 takes
        // precedence over iap_3; commit writes before the view model is built.
        prefs.edit().putString("config_control_iap_sub", """{"iap_1":false,"iap_2":true,"iap_3":true}""")
            .putBoolean("config_iap_main", true).commit()
        val vm = viewModel()
        assertEquals(R.id.action_splashFragment_to_USUserIAPSub2Fragment, vm.getScreenIAPUS())
        assertTrue(vm.enableMoveToIap())
    }
}
