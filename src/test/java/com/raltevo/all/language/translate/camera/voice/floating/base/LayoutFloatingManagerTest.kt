/*
 * Checks LayoutFloatingManager against Robolectric's window manager with one FrameLayout. The
 * view's parent after a first add is compared with its parent after a second add of the same view.
 * Removal is then tried on that view and on one never added.
 */
package com.raltevo.all.language.translate.camera.voice.floating.base

import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LayoutFloatingManager
import unnamed.OverlayLayoutParams

/** The bubble's overlay windows: a layout is added once however often it is shown, and a removal of one never shown is harmless. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutFloatingManagerTest {
    @Test
    fun layoutIsAddedOnceAndRemovedQuietly() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = LayoutFloatingManager(app)
        val bubble = FrameLayout(app)
        manager.addFloatingLayout(bubble, OverlayLayoutParams.DEFAULT_PARAMS)
        val parent = bubble.parent
        // Same view again: the parent must be unchanged, so the second call doesn't attach a new
        // window.
        manager.addFloatingLayout(bubble, OverlayLayoutParams.DEFAULT_PARAMS)
        assertEquals(parent, bubble.parent)
        manager.removeFloatingLayout(bubble)
        assertNull(bubble.parent)
        // A view never added: the test passes only if this call returns without throwing.
        manager.removeFloatingLayout(FrameLayout(app))
    }
}
