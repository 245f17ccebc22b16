package com.dortalor.sdk.ik_sdk.lifecycle

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.startup2.EmptyHolder
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import com.raltevo.all.language.translate.camera.voice.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.PlaceholderAdScreen
import unnamed.AdsSdkController
import unnamed.ResumeAdsLayer

/** The app back in the foreground: the lifecycle observer's first start loads the resume ad, the next start shows it over MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResumeOnForegroundTest {

    private fun waitFor(check: () -> Boolean) {
        repeat(600) { if (check()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun secondStartShowsTheResumeAdOverMainActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = app
        BillingPrefs.prefs = app.getSharedPreferences("ik_sdk_bill_lc", 0)
        runBlocking(Dispatchers.IO) {
            SdkDatabase.dao()!!.deleteAllSDKOpen()
            SdkDatabase.dao()!!.insertSDKOpen(IKSdkOpenDto(1).apply {
                adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, label = "start", adPriority = 1,
                    adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-1/open", adPriority = 1))))
            })
        }
        // MainActivity is only made, not created: its Hilt injection needs the app's component.
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        AdsSdkController.setupResumeAdsLayer(main, ResumeAdsLayer(main))
        AdsSdkController.addActivityEnableShowResumeAd(MainActivity::class.java)
        AdConfig.resumeAdShowing = false

        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(AdLifecycleObserver(EmptyHolder()))
        owner.registry.currentState = Lifecycle.State.STARTED
        waitFor { runBlocking { AdLoadManager.isAdAvailable() } }
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.STARTED

        var close: View? = null
        waitFor { close = main.window.decorView.findViewWithTag(PlaceholderAdScreen.CLOSE_TAG); close != null }
        assertNotNull(close)
        // Shown: ResumeAdCallback.onAdShowed clears the flag ResumeStartBlock set.
        assertFalse(AdConfig.resumeAdShowing)
    }
}
