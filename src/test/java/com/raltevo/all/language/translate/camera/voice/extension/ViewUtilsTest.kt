/*
 * Checks three helpers from the extension package: setClickAction's debounce,
 * launchAndRepeatStarted collecting while a fragment's view is started, and
 * ViewUtils.openAppInStore opening the store web page when no app handles store links. Each test
 * builds its own FragmentActivity through Robolectric. The lifecycle and store tests set the
 * activity up so that it is started.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The extension hub: debounced clicks and blocks that run while the view is started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewUtilsTest {
    @Test
    fun aSecondClickWithinHalfASecondIsDropped() {
        // The activity is only built, not set up, because the view just needs a context.
        val view = View(Robolectric.buildActivity(FragmentActivity::class.java).get())
        var clicks = 0
        view.setClickAction { clicks++ }
        // The clock does not move between the two calls, so the second click falls within the
        // window and is dropped.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
    }

    /**
     * Collects state from onViewCreated through launchAndRepeatStarted, and records every value in
     * seen.
     */
    class CollectingFragment : Fragment() {
        val state = MutableStateFlow(0)
        val seen = mutableListOf<Int>()
        override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?): View = FrameLayout(requireContext())
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            launchAndRepeatStarted({ state.collect { seen += it } })
        }
    }

    @Test
    fun launchAndRepeatStartedCollectsWhileTheViewIsStarted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CollectingFragment()
        // commitNow attaches the fragment and creates its view at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling lets the launched collection start, and it receives the StateFlow's current value
        // 0.
        ShadowLooper.idleMainLooper()
        fragment.state.value = 1
        ShadowLooper.idleMainLooper()
        // seen holds the initial 0 and then 1, with no value missed and none repeated.
        assertEquals(listOf(0, 1), fragment.seen)
    }

    @Test
    fun openingTheStoreWithNoStoreAppOpensItsWebPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only a browser here: no app takes market:// links.
        shadowOf(activity.application).checkActivities(true)
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        // The browser takes only ACTION_VIEW intents with the https scheme.
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })

        ViewUtils.openAppInStore(activity)
        // The first started activity is the https store page for this package, the one link an
        // installed app can open.
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity?.dataString)
    }
}
