package com.raltevo.all.language.translate.camera.voice.testing

import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the program as a device does: Robolectric has created the manifest's TranslateApplication
 * with its Hilt component, the test's preference flags go in, then MainActivity launches.
 */
object AppStart {
    fun launch(vararg flags: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's unbindService calls onServiceDisconnected, which a device never does: the
        // billing client's reconnect would not end.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().apply {
            flags.forEach { putBoolean(it, true) }
        }.commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    /** Runs the main looper (the ads and the view models post from other threads) until [screen] shows. */
    fun waitFor(activity: MainActivity, screen: Int): Int? {
        val end = System.currentTimeMillis() + 10_000
        while (navController(activity).currentDestination?.id != screen && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return navController(activity).currentDestination?.id
    }
}
