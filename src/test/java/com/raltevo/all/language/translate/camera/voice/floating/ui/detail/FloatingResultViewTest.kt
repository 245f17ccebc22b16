/*
 * Hosts a FloatingResultView in a plain Activity and reads the soft-keyboard state through
 * Robolectric's InputMethodManager shadow. setTextQuery must fill the queryInput field, focusing
 * it must open the keyboard after a delay, and the Done editor action must close it.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.detail

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.raltevo.all.language.translate.camera.voice.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bubble's result card: it takes the query, opens the keyboard on focus and closes it on Done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FloatingResultViewTest {
    @Test
    fun queryFieldOpensTheKeyboardOnFocusAndClosesItOnDone() {
        // windowFocusChanged(true) gives the activity's window focus, as on a device, before the
        // field asks for the keyboard.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        val view = FloatingResultView(activity, Robolectric.buildAttributeSet().build(), 0)
        activity.setContentView(view)
        val keyboard = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        val query = view.findViewById<AppCompatEditText>(R.id.queryInput)!!

        view.setTextQuery("hello")
        assertEquals("hello", query.text.toString())

        query.requestFocus()
        // The keyboard is asked for 150 ms after the field takes focus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(keyboard.isSoftInputVisible)

        // Sends Done as the keyboard would; the idle after it runs any hide the view posts.
        query.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(keyboard.isSoftInputVisible)
    }
}
