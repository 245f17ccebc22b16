/*
 * Checks that DrawOverAppDialog passes true to its callback on OK and false on Cancel, and is no
 * longer added afterwards. Each answer call builds a fresh FragmentActivity and shows the dialog.
 * It idles the main looper so the dialog's view exists, clicks one button, and idles again so the
 * dismissal lands.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Quick-translate setup: the draw-over-apps prompt answers the user's choice and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawOverAppDialogTest {
    private fun answer(ok: Boolean): List<Boolean> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            // The theme is set on the activity before setup, so it is in place when the dialog
            // inflates its views.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val answers = mutableListOf<Boolean>()
        val dialog = DrawOverAppDialog { answers += it }
        dialog.show(activity.supportFragmentManager, "draw_over")
        shadowOf(Looper.getMainLooper()).idle()
        (if (ok) dialog.binding.tvOk else dialog.binding.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        return answers
    }

    @Test
    fun okAllowsAndCancelRefuses() {
        assertEquals(listOf(true), answer(true))
        assertEquals(listOf(false), answer(false))
    }
}
