/*
 * Covers two flows around IapFragment. The first opens it directly through AppStart and listens on
 * its parent fragment manager for the purchase-success result. The second writes the stored
 * remote-config cache, launches MainActivity with three flags so the splash routes to the paywall,
 * then closes it. Price loading and billing replies are asynchronous, so the test waits for them
 * by polling and by pumping the main looper alongside real sleeps.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.google.gson.Gson
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main paywall screen shows its two plans at their list prices; Continue starts a purchase that stays unpaid; opened by the splash, its Close goes home. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    @Test
    fun plansShowAndContinueStaysUnpaid() {
        val fragment = AppStart.open(R.id.iapFragment) as IapFragment
        val activity = fragment.requireActivity() as MainActivity
        val purchased = mutableListOf<Boolean>()
        // Records every purchase-success result the fragment sends, so an empty list after
        // Continue means none was sent.
        fragment.parentFragmentManager.setFragmentResultListener(IapFragment.KEY_EVENT_PURCHASE_SUCCESS, activity) { _, b -> purchased += b.getBoolean(IapFragment.KEY_PURCHASE_VALUE) }

        // Reads the price label inside each of the two package rows, null-asserted so that a
        // missing label fails at once.
        val prices = { listOf(fragment.binding.cslPackageDetail1, fragment.binding.cslPackageDetail2).map { it.findViewById<TextView>(R.id.tvPricePackage)!!.text.toString() } }
        AppStart.await { prices() == listOf("\$9.99", "\$15.99") }
        assertEquals(listOf("\$9.99", "\$15.99"), prices())

        fragment.binding.tvContinue.performClick()
        // Fifty rounds of 20 ms looper time and 10 ms sleep give the billing call time to reply
        // before the checks.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertEquals(emptyList<Boolean>(), purchased)
        // The fragment is still resumed and still the current destination, so the unpaid answer
        // neither closes the paywall nor navigates away.
        assertTrue(fragment.isResumed)
        assertEquals(R.id.iapFragment, AppStart.navController(activity).currentDestination?.id)
    }

    @Test
    fun closingThePaywallTheSplashOpenedGoesHome() {
        // The stored copy of the last remote-config fetch: no welcome-back screen, the main paywall on.
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE).edit().putString("ik_remote_config_data", Gson().toJson(mapOf(
            "config_enable_welcome_screen" to IKRmConfigValue("false", 2), "config_iap_main" to IKRmConfigValue("true", 2)))).commit()
        // Launches with these three flag names; with the config stored above, waitFor then
        // confirms that the splash opened the paywall.
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        assertEquals(R.id.iapFragment, AppStart.waitFor(activity, R.id.iapFragment))

        (AppStart.host(activity).childFragmentManager.primaryNavigationFragment as IapFragment).binding.icClose.performClick()
        // Close on a paywall the splash opened leads to home.
        assertEquals(R.id.newHome7Fragment, AppStart.waitFor(activity, R.id.newHome7Fragment))
    }
}
