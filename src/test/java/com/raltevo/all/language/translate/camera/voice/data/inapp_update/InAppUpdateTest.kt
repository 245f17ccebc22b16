/*
 * Checks that the in-app update manager from AppModule turns a Play update check into callback
 * calls. Each callback method appends one tag to heard, and each test asserts on those tags and,
 * where it can, on the fake manager's flow state. check builds a set-up activity, runs
 * checkForUpdate, then idles the main looper so queued listeners run before any assertion.
 */
package com.raltevo.all.language.translate.camera.voice.data.inapp_update

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.InAppUpdateCallback

/** Job 29: the home screen's in-app update check through AppModule's update manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUpdateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Tags arrive in call order, one per callback call; JUnit makes a new test instance for each
     * test method, so the list starts empty every time.
     */
    private val heard = mutableListOf<String>()
    /**
     * The callback only records which method was called and does nothing else, so the tests see
     * the manager's choices and nothing more.
     */
    private val callback = object : InAppUpdateCallback {
        override fun onStateUpdate(state: InstallState) { heard += "state" }
        override fun onErrorUpdate() { heard += "error" }
        override fun onUpdateInfo(result: AppUpdateInfo) { heard += "info" }
        override fun onSuccessUpdate() { heard += "success" }
        override fun onUpdateDownloaded() { heard += "downloaded" }
    }

    private fun check(manager: com.google.android.play.core.appupdate.AppUpdateManager) {
        // setup() drives the activity through create, start and resume, so it can host an update
        // flow.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppModule().provideInAppUpdateManager(app, manager).checkForUpdate(activity, callback)
        // Listeners posted to the main looper run only when it is idled, so the assertions must
        // come after this.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun availableUpdateOpensTheImmediateFlow() {
        // The fake reports available version code 2 with the immediate type allowed.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        check(play)
        // Only onUpdateInfo fires: no error, and no state, download or success call happens while
        // the flow is merely shown.
        assertEquals(listOf("info"), heard)
        assertTrue(play.isImmediateFlowVisible)
    }

    @Test
    fun withoutThePlayStoreTheCheckReportsAnError() {
        // The real manager under Robolectric has no Play Store to talk to, so the check fails and
        // only onErrorUpdate is heard.
        check(AppUpdateManagerFactory.create(app))
        assertEquals(listOf("error"), heard)
    }
}
