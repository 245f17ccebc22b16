/*
 * Tests both rewarded formats through FlowController. setUp writes reward config rows for three
 * screens: "translate" as reward, "voice_reward" as reward_inter, and "off" disabled. It also
 * stores one ad unit for each format. showAndClose loads a screen, shows it and clicks the close
 * tag, and expects showed, rewarded, dismiss in that order. The last test checks that a disabled
 * screen fails at load and that the static showing flag on RewardAdManager blocks a show.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.reward.RewardAdManager
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.PlaceholderAdScreen

/** The app's rewarded ads through FlowController: rewarded and rewarded-interstitial shown, closed, the reward reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedShowTest {
    /**
     * Callbacks may append from another thread while the test reads, which CopyOnWriteArrayList
     * allows.
     */
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val listener = object : RewardedAdShowListener {
        override fun onAdsShowed() { events += "showed" }
        override fun onAdsRewarded() { events += "rewarded" }
        override fun onAdsDismiss() { events += "dismiss" }
        override fun onAdsShowFail(error: IKAdError) { events += "fail:${error.code}" }
    }
    private lateinit var activity: Activity

    /**
     * One enabled adapter with one unit at priority 1; the two formats differ only in the unit id
     * passed here.
     */
    private fun adapters(unit: String) = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1,
        adData = arrayListOf(IKAdUnitDto(adUnitId = unit, adPriority = 1))))

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = app
        BillingPrefs.prefs = app.getSharedPreferences("ik_sdk_bill_lc", 0)
        runBlocking(Dispatchers.IO) {
        val dao = SdkDatabase.dao()!!
        // The screen name picks the format: "voice_reward" maps to reward_inter, and "off" is the
        // disabled row used by the last test.
        dao.insertConfigReward(IKSdkProdRewardDto(1, "reward", listOf(
            IKSdkProdRewardDetailDto(screenName = "translate", adFormat = "reward", enable = true),
            IKSdkProdRewardDetailDto(screenName = "voice_reward", adFormat = "reward_inter", enable = true),
            IKSdkProdRewardDetailDto(screenName = "off", adFormat = "reward", enable = false))))
        dao.insertSDKReward(IKSdkRewardDto(1).apply { adapters = adapters("ca-app-pub-1/reward") })
        dao.insertSDKRewardInter(IKSdkRewardInterDto(1).apply { adapters = adapters("ca-app-pub-1/reward_inter") })
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(600) { if (check()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun load(rewards: FlowController, screen: String): String {
        var result = ""
        rewards.loadAd(screen, object : AdLoadListener {
            override fun onAdLoaded() { result = "loaded" }
            override fun onAdLoadFail(error: IKAdError) { result = "fail:${error.code}" }
        })
        waitFor { result.isNotEmpty() }
        return result
    }

    private fun showAndClose(screen: String) {
        // A new FlowController for each call, so the two format tests share nothing but the static
        // SDK state.
        val rewards = FlowController()
        assertEquals("loaded", load(rewards, screen))
        rewards.showAd(activity, screen, listener)
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("showed"), events)
        activity.window.decorView.findViewWithTag<View>(PlaceholderAdScreen.CLOSE_TAG).performClick()
        // Waits for three events: the reward is reported between the show and the dismiss once the
        // close is clicked.
        waitFor { events.size > 2 }
        assertEquals(listOf("showed", "rewarded", "dismiss"), events)
    }

    @Test
    fun rewardedAdShowsAndReportsTheReward() = showAndClose("translate")

    @Test
    fun rewardedInterstitialShowsAndReportsTheReward() = showAndClose("voice_reward")

    @Test
    fun disabledScreenAndAnotherAdShowingFail() {
        val rewards = FlowController()
        // The disabled "off" row makes the load fail with DISABLE_SHOW.
        assertEquals("fail:${IKSdkErrorCode.DISABLE_SHOW.code}", load(rewards, "off"))
        RewardAdManager.setShowingAd(true)
        // This show has no load before it, yet OTHER_ADS_SHOWING is expected, so the showing flag
        // is checked before any ad lookup.
        rewards.showAd(activity, "translate", listener)
        waitFor { events.isNotEmpty() }
        // The flag is static and setUp does not reset it, so it is cleared before the assertion,
        // where a failure would skip this line.
        RewardAdManager.setShowingAd(false)
        assertEquals(listOf("fail:${IKSdkErrorCode.OTHER_ADS_SHOWING.code}"), events)
    }
}
