package com.raltevo.all.language.translate.camera.voice.testing

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import java.lang.reflect.Proxy
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.translate.TranslateStandInServer

/**
 * Starts the program as a device does: Robolectric has created the manifest's TranslateApplication
 * with its Hilt component, its content providers first ([FreshProcess]); the test's preference flags
 * go in, then MainActivity launches and its navigation opens the screens.
 */
object AppStart {
    /** [intent]: what the launcher or another app starts MainActivity with (none: the launcher's own). */
    fun launch(vararg flags: String, intent: Intent? = null): MainActivity = start(*flags, intent = intent).get()

    /** As [launch], giving the controller that moves MainActivity on (to the background and back). */
    fun start(vararg flags: String, intent: Intent? = null): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's unbindService calls onServiceDisconnected, which a device never does: the
        // billing client's reconnect would not end.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().apply {
            flags.forEach { putBoolean(it, true) }
        }.commit()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Starts the program past its first-run screens and opens [screen] (a destination of nav_home_app) with [args]; gives the fragment shown. */
    fun open(screen: Int, args: Bundle? = null): Fragment {
        val activity = launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        waitFor(activity, R.id.welcomeBackFragment)
        navController(activity).navigate(screen, args)
        shadowOf(Looper.getMainLooper()).idle()
        return host(activity).childFragmentManager.primaryNavigationFragment!!
    }

    fun host(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

    fun navController(activity: MainActivity): NavController = host(activity).navController

    /** Runs the main looper (the ads and the view models post from other threads) until [screen] shows. */
    fun waitFor(activity: MainActivity, screen: Int): Int? {
        await { navController(activity).currentDestination?.id == screen }
        return navController(activity).currentDestination?.id
    }

    /** Runs the main looper until [done], for up to 10 s; false when it never came. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * The stand-in translate server on a free port of this machine, the app pointed at it
     * (`translate.server.url`) during each test, then stopped and the setting cleared:
     * `@get:Rule val server = AppStart.TranslateServer()`.
     */
    class TranslateServer : ExternalResource() {
        private lateinit var server: TranslateStandInServer

        fun baseUrl(): String = server.baseUrl()

        /** The server gone (a dropped connection) while [block] runs, then answering again at the same address. */
        fun down(block: () -> Unit) {
            val port = server.port()
            server.stop()
            try { block() } finally { server = TranslateStandInServer.start(port) }
        }

        override fun before() {
            server = TranslateStandInServer.start(0)
            System.setProperty(NetworkModule.BASE_URL_SETTING, server.baseUrl())
        }

        override fun after() {
            server.stop()
            System.clearProperty(NetworkModule.BASE_URL_SETTING)
        }
    }

    /**
     * ML Kit's on-device text reader (a native model, which can't run here) stood in: it reads
     * [seen] in any image. `@Config(shadows = [AppStart.ReadsText::class])`; the test sets [seen].
     */
    @Implements(value = TextRecognition::class, isInAndroidSdk = false)
    class ReadsText {
        companion object {
            var seen: Text = Text("", emptyList<Any>())

            /** A text of one block, [text] in English, at [box]. */
            fun block(text: String, box: Rect) = Text(text, listOf(Text.TextBlock(text, box, emptyList<Any>(), "en", Matrix(), emptyList<Any>())))

            @JvmStatic
            @Implementation
            fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
                Proxy.newProxyInstance(TextRecognizer::class.java.classLoader, arrayOf(TextRecognizer::class.java)) { _, method, _ ->
                    if (method.name != "process") null else Tasks.forResult(seen)
                } as TextRecognizer
        }
    }
}
