package com.raltevo.all.language.translate.camera.voice.presentation.splash

import android.app.Application
import android.content.Context
import android.os.Looper
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.raltevo.all.language.translate.camera.voice.HiltTestHost
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdsFailed
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.LaunchStatsTracker

/** The splash screen's next screen when its ad gives way: onboarding until it is done, then home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("splash", Context.MODE_PRIVATE)

    @After
    fun clearRemoteValue() {
        TranslateApplication.getRemoteConfig().remove("config_enable_welcome_screen")
    }

    private fun nextScreenAfterTheAdFails(remote: Map<String, IKRemoteConfigValue> = emptyMap()): Int? {
        val before = TranslateApplication.getRemoteConfig()
        val moshi = AppModule().provideMoshi()
        val provider = SharePreferenceProvider(prefs, moshi)
        val config = ConfigRepository(provider, moshi)
        val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
        val translate = GoogleTranslateUseCase(GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO))
        val files = object : ApiClientHolder {}
        val splash = HiltTestHost.launch(SplashFragment(), SplashFragment_GeneratedInjector::class.java) { fragment ->
            fragment as SplashFragment
            fragment.appSessionStateManager = AppSessionStateManager(provider, DelegateHolder(files), CopyAssetUseCase(files))
            fragment.mainDispatcherIntermediate = Dispatchers.Main
            fragment.preferenceProvider = provider
            HiltTestHost.seed(fragment.requireActivity(), SplashViewModel(translate, EventChannel(), config, LaunchStatsTracker(config, provider), app, EncryptedSharePreferenceProvider(prefs, moshi)))
        }
        val nav = HiltTestHost.navController(splash, R.id.splashFragment)
        // The splash's warm-up translate call refreshes the remote values on an IO thread; the
        // test's values go into the refreshed map.
        repeat(50) { if (TranslateApplication.getRemoteConfig() === before) Thread.sleep(20) }
        TranslateApplication.getRemoteConfig().putAll(remote)
        splash.handleEventAds(AdsFailed)
        shadowOf(Looper.getMainLooper()).idle()
        return nav.currentDestination?.id
    }

    @Test
    fun languageSetButOnboardingNotDoneGoesToOnboarding() {
        prefs.edit().putBoolean("SET_LANGUAGE", true).commit()
        assertEquals(R.id.onBoardingFragment, nextScreenAfterTheAdFails())
    }

    @Test
    fun onboardingDoneGoesHome() {
        prefs.edit().putBoolean("SET_LANGUAGE", true).putBoolean("SET_ONBOARDING", true).commit()
        assertEquals(R.id.newHome7Fragment, nextScreenAfterTheAdFails(mapOf("config_enable_welcome_screen" to IKRemoteConfigValue(false))))
    }
}
