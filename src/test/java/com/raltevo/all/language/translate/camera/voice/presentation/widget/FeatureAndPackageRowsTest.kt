/*
 * Two view tests with no activity, each on an application context. SelectFeatureLayout must flip
 * its checked state on each click of its first child and pass itself and the new state to the
 * listener. ItemPackageIap3 must keep its description hidden after setPackageInfo, and
 * select/deselect must switch both the background's selected flag and the title's text color.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.ItemPackageIap3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureAndPackageRowsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun eachTapOnTheRowFlipsItAndTellsTheListener() {
        val row = SelectFeatureLayout(context)
        val states = mutableListOf<Boolean>()
        // The assertion inside the listener checks that the row itself, not the clicked child, is
        // reported as the source.
        row.setOnCheckedChangeListener { view, isChecked ->
            assertEquals(row, view)
            states += isChecked
        }
        // Clicks are sent to child 0, the content view, not to the row container.
        val content = row.getChildAt(0)
        content.performClick()
        content.performClick()
        // The row starts unchecked, so two taps give true and then false.
        assertEquals(listOf(true, false), states)
    }

    @Test
    fun aSelectedPackageMarksItsBackgroundAndTitle() {
        val item = ItemPackageIap3(context)
        item.setPackageInfo("Yearly", "9.99", "Best value")
        // The description view is expected to stay GONE even though a third text was passed.
        assertEquals(View.GONE, item.binding.tvDescriptionPackage.visibility)
        item.select()
        assertTrue(item.binding.viewBackground.isSelected)
        // The expected color is resolved from the resource, so it compares as the same int the
        // TextView holds.
        assertEquals(context.getColor(R.color.primary), item.binding.tvTitlePackage.currentTextColor)
        item.deselect()
        assertFalse(item.binding.viewBackground.isSelected)
        assertEquals(context.getColor(R.color.neutral_1), item.binding.tvTitlePackage.currentTextColor)
    }
}
