/*
 * Saves seven picks into the file picker's view model and checks the recent list it loads back:
 * five names, newest first, with a name picked twice kept once at its newest place. The view model
 * stores through a real SharedPreferences file with Moshi.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Document picker: the recent files keep the five newest picks, newest first, one entry per file name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFileViewModelTest {
    @Test
    fun recentFilesKeepFiveNewestByName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        // Both dispatchers are Dispatchers.Unconfined, so launched work starts at once in the
        // caller's thread instead of being queued.
        val viewModel = SelectFileViewModel(Dispatchers.Unconfined, prefs, EventChannel(), Dispatchers.Unconfined)
        // Seven saves, a to f and then c again: the five newest distinct names are c, f, e, d and
        // b, so a falls out and the first c gives way to the repeat.
        listOf("a", "b", "c", "d", "e", "f", "c").forEach { viewModel.saveFileToSharePref(DetailFileModel("$it.pdf", "", "1 KB", "/docs/$it.pdf", "PDF")) }
        viewModel.initDataRecent()
        assertEquals(listOf("c", "f", "e", "d", "b").map { "$it.pdf" }, viewModel.uiState.value.recentFiles.map { it.fileName })
    }
}
