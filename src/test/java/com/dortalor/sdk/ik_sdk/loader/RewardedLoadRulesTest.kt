/*
 * Exercises the AdMob rewarded loader's load rules. Loads run on a supervisor scope backed by the
 * IO dispatcher, while the test thread runs the main looper until each awaited condition holds.
 * The first test loads a unit through loadAdForDto and expects the ad in loadedAds. It then asks
 * loadCoreAd for the same unit and priority and expects READY_CURRENT_AD. The second test sends a
 * unit id made only of spaces and expects UNIT_AD_NOT_VALID. Both tests set the app context before
 * any load.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The AdMob rewarded loader: a loaded unit lands in the loader's cache, a second load of the same
 * priority is refused with READY_CURRENT_AD, and a blank unit id fails with UNIT_AD_NOT_VALID.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardedLoadRulesTest {

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others launched on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Runs the main looper until [done] holds (the stand-in delivers loads on the main thread). */
    private fun loopUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // After 10 s without [done] holding, this assertion fails the test instead of letting it
        // go on.
        assertTrue("timed out", done())
    }

    /**
     * Turns each load outcome into 'loaded' or 'failed:<code>', so a test can compare the whole
     * sequence at once.
     */
    private fun recorder(events: MutableList<String>) = object : AdLoadCallback {
        override fun onLoadSucceeded(unitId: String, loadedAd: IKSdkBaseLoadedAd) {
            events.add("loaded")
        }

        override fun onLoadFailed(unitId: String, error: IKAdError) {
            events.add("failed:${error.code}")
        }
    }

    @Test
    fun loadedRewardedAdIsCachedAndASecondLoadIsRefused() {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        val loader = AdMobRewardedLoader()
        val unit = IKAdUnitDto(adUnitId = "ca-app-pub-test/rewarded", adPriority = 3, cacheSize = 1)

        // loadAdForDto yields a Boolean, which is asserted true once the deferred has completed.
        val first = scope.async { loader.loadAdForDto(scope, "reward_screen", unit, 3, false) }
        loopUntil { first.isCompleted }
        assertTrue(first.getCompleted())
        // The cache is polled on its own instead of being assumed filled when the call returns.
        loopUntil { loader.loadedAds.isNotEmpty() }
        val cached = loader.loadedAds.first()
        assertTrue(cached.loadedAd is RewardedAd)
        // The cached entry keeps the priority given to the load, 3 here.
        assertEquals(3, cached.adPriority)

        val events = CopyOnWriteArrayList<String>()
        // The unit and priority 3 are the same as the cached ad's, so the load is refused.
        scope.launch { loader.loadCoreAd(scope, unit, "reward_screen", "", 3, false, recorder(events)) }
        loopUntil { events.isNotEmpty() }
        // toList() takes a snapshot of the CopyOnWriteArrayList, which IO coroutines write to
        // while the test thread reads it.
        assertEquals(listOf("failed:${IKSdkErrorCode.READY_CURRENT_AD.code}"), events.toList())
    }

    @Test
    fun blankUnitIdFailsWithUnitAdNotValid() {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        val events = CopyOnWriteArrayList<String>()
        scope.launch {
            // The id '  ' holds only spaces, and the expected result is a single UNIT_AD_NOT_VALID
            // failure.
            AdMobRewardedLoader().loadCoreAd(scope, IKAdUnitDto(adUnitId = "  ", adPriority = 1), "reward_screen", "", 1, false, recorder(events))
        }
        loopUntil { events.isNotEmpty() }
        assertEquals(listOf("failed:${IKSdkErrorCode.UNIT_AD_NOT_VALID.code}"), events.toList())
    }
}
