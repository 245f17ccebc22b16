/*
 * Hosts a LanguageExpandableAdapter in a RecyclerView wired to LanguageViewModel's expandGroup and
 * selectLanguage. After every tap, show() copies the view model's uiState into the adapter and
 * lays the list out again. Clicks go to real item views, so each step needs the previous state to
 * have been diffed and laid out. The checks read the view model's state: which group is expanded,
 * which item is selected, and what saveAppLanguage returns.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ExpandableViewHolder
import unnamed.LanguageExpandableAdapter

/** The app-language list: a tap on a group opens it, a tap on a language (or a one-language row) picks it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageListTest {
    @Test
    fun tapsOpenAGroupAndPickALanguage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val viewModel = LanguageViewModel(SharePreferenceProvider(prefs, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        // Wired as LanguageFragment wires it: group taps expand, language taps select.
        val adapter = LanguageExpandableAdapter(viewModel::expandGroup, viewModel::selectLanguage)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        fun show() {
            val groups = viewModel.uiState.value
            adapter.setGroups(groups)
            // setGroups diffs asynchronously. Up to 200 rounds of a 5 ms sleep plus a looper idle,
            // about one second, wait until currentList is the very list that was passed in,
            // compared by identity.
            repeat(200) { if (adapter.currentList !== groups) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() } }
            shadowOf(Looper.getMainLooper()).idle()
            // The list is 4000 px tall, so an expanded group and the rows after it are all laid
            // out and can be clicked.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        show()

        // Position 0 is the English group; tapping it expands it, and it alone must then be
        // expanded.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        show()
        assertEquals(listOf("English"), viewModel.uiState.value.filter { it.expanded }.map { it.title })

        // An expanded group's languages are child views of its sub-list container, not adapter
        // positions, so the test searches them by their name text.
        val rows = (list.findViewHolderForAdapterPosition(0) as ExpandableViewHolder).subListContainer
        val us = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tvLanguageName)?.text == "English(US)" }
        us.performClick()
        show()
        assertEquals(listOf("English(US)"), viewModel.uiState.value.flatMap { it.items }.filter { it.selected }.map { it.name })

        // Español has one language: its flat row picks it at once.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // saveAppLanguage returns the selected language, which after the Español row's tap has the
        // code es.
        show()
        assertEquals("es", viewModel.saveAppLanguage()?.code)
    }
}
