/*
 * Checks that AdHelper.loadNativeAd passes its loaded or failed result to the screen only while
 * the owner's lifecycle is at least STARTED. config stores a widget row for "native_home" in the
 * SDK database, so that screen can load and "no_config" has no row and fails. load sets the
 * owner's state, starts a request on a fresh IkmWidgetAdView and polls until the slot is no longer
 * loading. In a stopped (CREATED) screen no callback arrives, but the ad is still placed in the
 * slot.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.raltevo.all.language.translate.camera.voice.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen's native slot loaded through AdHelper: NativeAdShowCallback hands the result on only while the screen is started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeAdShowGateTest {
    /**
     * CopyOnWriteArrayList lets callbacks append from any thread while the test thread reads the
     * list.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * createUnsafe skips the main-thread check, so the test can set the state directly.
     */
    private val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }

    @Before
    fun config() {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        val native = IKSdkProdWidgetDetailDto(screenName = "native_home", adFormat = "native", enable = true,
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1, adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-test/native_home", adPriority = 1)))))
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.insertConfigWidget(IKSdkProdWidgetDto(1, "widget", listOf(native))) }
    }

    private fun load(screen: String, state: Lifecycle.State): IkmWidgetAdView {
        (owner.lifecycle as LifecycleRegistry).currentState = state
        val slot = IkmWidgetAdView(ApplicationProvider.getApplicationContext())
        AdHelper.loadNativeAd(slot, owner.lifecycle, screen, R.layout.ads_native_medium_2, R.layout.ads_native_medium_2,
            { events += "loaded" }, { events += "failed" })
        // The slot ends its request either way (shown or failed), then tells the listener.
        val end = System.currentTimeMillis() + 10_000
        // Ends once the slot stops loading or after 10 s of wall time, whichever comes first.
        while (slot.isAdLoading && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // The callback runs after the loading flag clears, so these extra turns give it time to
        // reach events.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return slot
    }

    @Test
    fun aStartedScreenHearsTheShownAdAndAFailure() {
        load("native_home", Lifecycle.State.RESUMED)
        // "no_config" has no widget row, so this request ends in the failure callback.
        load("no_config", Lifecycle.State.STARTED)
        assertEquals(listOf("loaded", "failed"), events)
    }

    @Test
    fun aStoppedScreenHearsNothing() {
        val shown = load("native_home", Lifecycle.State.CREATED)
        load("no_config", Lifecycle.State.CREATED)
        assertEquals(emptyList<String>(), events)
        // The slot's layout holds exactly one child view after the shown load.
        assertEquals(1, shown.adViewLayout.childCount) // the ad itself was shown in the slot
    }
}
