package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.PlaceholderAdScreen

/** A rewarded ad of the Ad Manager loader, shown and closed, reports its reward. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardedShowTest {
    private val events = mutableListOf<String>()
    private val reporter = object : AdEventReporter() {
        override fun reportShowed(n: String, u: String, s: String, status: Int, id: String) { events += "showed" }
        override fun reportClosed(n: String, u: String, s: String, id: String) { events += "closed" }
        override fun reportClicked(n: String, u: String, s: String, id: String) = Unit
        override fun reportImpression(n: String, u: String, s: String, id: String) = Unit
        override fun reportRewarded(n: String, u: String, s: String, id: String) { events += "rewarded" }
        override fun reportShowFailed(n: String, u: String, s: String, e: IKAdError) { events += "fail:${e.code}" }
    }

    private fun loop(done: () -> Boolean) {
        repeat(500) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun closingTheRewardedAdReportsTheReward() {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = AdManager()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val load = scope.async { loader.loadAdForDto(scope, "reward_home", IKAdUnitDto(adUnitId = "/6499/reward", adPriority = 2), 2, false) }
        loop { load.isCompleted && loader.loadedAds.isNotEmpty() }
        CoroutineScope(Dispatchers.Main).launch { ShowRewardedAd(loader, reporter, "reward_home", activity).show() }
        loop { events.isNotEmpty() }
        activity.window.decorView.findViewWithTag<View>(PlaceholderAdScreen.CLOSE_TAG).performClick()
        loop { events.size >= 3 }
        assertEquals(listOf("showed", "rewarded", "closed"), events)
    }
}
